// Stand-in for a Firebase library interface (firebase-components, not served here), members that app/support/MultiFunction.kt calls.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
