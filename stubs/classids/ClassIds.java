// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package classids;

public class ClassIds {
    private final String name;

    private ClassIds(String name) {
        this.name = name;
    }

    public static ClassIds of(Class<?> c) {
        return new ClassIds(c.getName());
    }

    public String asQualifiedName() {
        return name;
    }
}
