// Stand-in for a renamed Firebase-components internal (not served here): called members only.
package components;

public class ComponentDependency {
    public final Class<?> type;

    private ComponentDependency(Class<?> type) {
        this.type = type;
    }

    public static ComponentDependency of(Class<?> type) {
        return new ComponentDependency(type);
    }
}
