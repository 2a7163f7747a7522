// Stand-in for a renamed RxJava internal (not served here): called members only.
package errors;

public class FatalErrors {
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }
}
