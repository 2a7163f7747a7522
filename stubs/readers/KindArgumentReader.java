// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package readers;

public class KindArgumentReader implements visitors.AnnotationArgumentVisitor {
    public KindArgumentReader(header.HeaderReader reader) {}
}
