// Stand-in for a renamed Firebase-components internal (not served here): called members only.
package versions;

public class VersionEntry {
    public final String name, version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
