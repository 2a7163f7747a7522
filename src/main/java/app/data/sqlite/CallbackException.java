/*
 * RuntimeException that tags a wrapped Throwable with an int callbackType; getCause returns the
 * same Throwable that was passed to super.
 */
package app.data.sqlite;

public final class CallbackException extends RuntimeException {
    public final int callbackType;
    public final Throwable cause;

    public CallbackException(int callbackType, Throwable th) {
        super(th);
        this.callbackType = callbackType;
        this.cause = th;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
