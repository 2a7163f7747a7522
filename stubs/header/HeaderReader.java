// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package header;

import java.util.HashMap;
import java.util.Map;

public class HeaderReader {
    public static boolean skipKindLookup;
    public static final Map<Object, HeaderKind> kindsByClassId = new HashMap<>();
    public int[] metadataVersion;
    public String extraString;
    public int extraInt;
    public String[] data, strings, incompatibleData, extraData;
    public HeaderKind kind;
}
