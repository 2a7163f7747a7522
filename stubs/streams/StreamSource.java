// Stand-in for a renamed RxJava internal (not served here): called members only.
package streams;

public interface StreamSource {
    void subscribe(observers.StreamObserver observer);
}
