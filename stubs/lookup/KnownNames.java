// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package lookup;

public class KnownNames {
    public static final String primaryAnnotation = "kotlin.Metadata", secondaryAnnotation = "kotlin.jvm.internal.SerializedIr";
}
