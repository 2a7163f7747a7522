// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package lookup;

import java.util.HashMap;
import java.util.Map;

public class VisibilityTable {
    public static final Map<Object, Object> table = new HashMap<>();
}
