// Stand-in for a renamed library internal (not served here): called members only.
package logging;

public class ActionLog {
    public ActionLog(Object dataTagId, Object logId, String actionLogId) {}
}
