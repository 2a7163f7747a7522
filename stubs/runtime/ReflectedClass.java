// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package runtime;

public class ReflectedClass {
    public ReflectedClass(Class<?> klass, model.ClassHeader header) {}
}
