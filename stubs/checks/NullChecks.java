// Stand-in for a renamed RxJava internal (not served here): called members only.
package checks;

public class NullChecks {
    public static <T> T requireNonNull(T o, String message) {
        if (o == null) throw new NullPointerException(message);
        return o;
    }
}
