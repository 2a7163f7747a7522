// Stand-in for a renamed kotlin-reflect internal (not served here): called members only.
package metadata;

public class VersionSpec {
    public static final VersionSpec current = new VersionSpec(new int[] {1, 9, 0}, false);
    public final int[] numbers;
    public final boolean strict;

    public VersionSpec(int[] numbers, boolean strict) {
        this.numbers = numbers;
        this.strict = strict;
    }

    public boolean isCompatibleWith(VersionSpec other) {
        return numbers != null && numbers.length > 0 && other.numbers[0] == numbers[0];
    }
}
