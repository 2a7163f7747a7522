// Stand-in for a renamed RxJava internal (not served here): called members only.
package functions;

public interface Mapper {
    Object apply(Object value) throws Exception;
}
