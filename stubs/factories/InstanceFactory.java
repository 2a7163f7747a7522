// Stand-in for a renamed Firebase-components internal (not served here): called members only.
package factories;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
