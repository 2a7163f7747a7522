// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package helpers;

import java.lang.annotation.Annotation;

public class AnnotationWalker {
    /**
     * Visits nothing in this stub; kotlin-reflect walks the annotation's arguments into the
     * visitor and then ends it.
     */
    public static void visitAnnotation(visitors.AnnotationArgumentVisitor visitor, Annotation annotation, Class<?> type) {}
}
