// Stand-in for a renamed RxJava internal (not served here): called members only.
package subscriptions;

public class SingleValue {
    public final Object value;
    public final observers.StreamObserver observer;

    public SingleValue(Object value, observers.StreamObserver observer) {
        this.value = value;
        this.observer = observer;
    }
}
