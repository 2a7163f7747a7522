// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package adapters;

public class HeaderArgumentAdapter implements visitors.AnnotationArgumentVisitor {
    public HeaderArgumentAdapter(header.HeaderReader reader, int kind) {}
}
