// Stand-in for a renamed RxJava internal (not served here): called members only.
package observers;

public interface StreamObserver {
    void attach(subscriptions.SingleValue subscription);
}
