// Stand-in for a renamed RxJava internal (not served here): called members only.
package subscriptions;

public class EmptyStates {
    /**
     * Both are empty here; RxJava calls onSubscribe, then onError or onComplete.
     */
    public static void error(Throwable t, observers.StreamObserver observer) {}

    public static void complete(observers.StreamObserver observer) {}
}
