// Stand-in for a renamed Firebase-components internal (not served here): called members only.
package providers;

public class ContextValueFactory {
    public ContextValueFactory(String name, com.applovin.impl.sdk.ad.f_2 extractor, int kind) {}
}
