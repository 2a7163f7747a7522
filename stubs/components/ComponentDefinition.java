// Stand-in for a renamed Firebase-components internal (not served here): called members only.
package components;

import java.util.ArrayList;
import java.util.List;

public class ComponentDefinition {
    public final Class<?> type;
    public final List<ComponentDependency> dependencies;
    public final int kind;
    public final Object factory;

    ComponentDefinition(Builder b) {
        type = b.type0;
        dependencies = b.dependencies;
        kind = b.type;
        factory = b.factory;
    }

    public static Builder builder(Class<?> type) {
        Builder b = new Builder();
        b.type0 = type;
        return b;
    }

    public static class Builder {
        Class<?> type0;
        final List<ComponentDependency> dependencies = new ArrayList<>();
        public int type;
        public Object factory;

        public Builder add(ComponentDependency d) {
            dependencies.add(d);
            return this;
        }

        /**
         * This stub's build checks nothing, unlike Firebase's Component.Builder.build, which fails
         * when no factory was set.
         */
        public ComponentDefinition build() {
            return new ComponentDefinition(this);
        }
    }
}
