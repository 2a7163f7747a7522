// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package descriptors;

public class VisibilityMapper {
    public static MappedVisibility map(VisibilityKind kind) {
        return new MappedVisibility();
    }
}
