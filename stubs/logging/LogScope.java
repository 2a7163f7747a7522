// Stand-in for a renamed library internal (not served here): called members only.
package logging;

public class LogScope {
    public Tag dataTag;
    public String logId;

    public static class Tag {
        public String id;
    }
}
