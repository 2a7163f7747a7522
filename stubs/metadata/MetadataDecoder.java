// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package metadata;

public class MetadataDecoder {
    public static Object decode(Object data) {
        return data;
    }
}
