// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package model;

public class ClassHeader {
    public ClassHeader(header.HeaderKind kind, metadata.VersionSpec version, String[] data, String[] incompatibleData,
            String[] strings, String extraString, int extraInt) {}
}
