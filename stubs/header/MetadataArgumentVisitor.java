// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package header;

public class MetadataArgumentVisitor implements visitors.AnnotationArgumentVisitor {
    public MetadataArgumentVisitor(HeaderReader reader, int kind) {}
}
