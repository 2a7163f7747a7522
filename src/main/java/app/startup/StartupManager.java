/*
 * Runs Initializer components named in a meta-data Bundle, creating each once and in dependency
 * order, through one shared instance. discoverComponents collects the classes whose meta-data
 * value matches the startup marker and passes each one to initializeComponent. That method builds
 * a component's dependencies first by recursion, then calls create with the application context
 * and caches the result in createdComponents, keyed by class. The initializing set tracks the
 * components on the current recursion path so that cycles are caught, and cached results are
 * returned later without running create again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StartupManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed object to
     * other threads.
     */
    public static volatile StartupManager instance;
    public final Context context;
    public final HashMap createdComponents;
    public final HashSet discoveredComponents;

    public static final Object lock = new Object();

    public StartupManager(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.createdComponents = new HashMap<>();
    }

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Each meta-data entry whose value equals the startup marker string names a class to load.
     * Only classes that implement Initializer are kept; others are skipped silently. A null
     * bundle does nothing.
     */
    public final void discoverComponents(@Nullable Bundle metaData) {
        String marker = context.getString(R.string.androidx_startup);
        if (metaData != null) {
            try {
                // One initializing set serves the whole pass; each successful top-level call
                // leaves it empty again.
                HashSet initializing = new HashSet<>();
                for (String key : metaData.keySet()) {
                    String value = metaData.getString(key, null);
                    if (marker.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discoveredComponents.add((Class<? extends Initializer>) clazz);
                        }
                    }
                }
                // This iterates the accumulated field, so components found by earlier calls are
                // visited again, but they come back from the cache without being re-created.
                for (Class<? extends Initializer> component : (HashSet<Class<? extends Initializer>>) this.discoveredComponents) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                // A listed class that cannot be loaded aborts discovery with a StartupException.
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result for the component, or creates it after its dependencies. The
     * caller passes the set of components currently being initialized.
     */
    public final Object initializeComponent(@NonNull Class component, @NonNull HashSet initializing) {
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // Cycle example: A depends on B and B depends on A. Initializing A adds A and then
            // recurses into B, which adds B and recurses into A again; A is already in the set, so
            // this throws. The catch blocks in B and then A wrap the error in StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object created;
            if (!this.createdComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // The class must declare a no-argument constructor; otherwise the resulting
                    // exception is wrapped below as a StartupException.
                    Constructor declaredConstructor = component.getDeclaredConstructor(new Class[0]);
                    Initializer initializer = (Initializer) declaredConstructor.newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    // Dependencies are created in list order before this component's create runs,
                    // and any that are already cached are skipped.
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class<? extends Initializer>>) dependencies) {
                            if (!this.createdComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // The class leaves initializing and enters the cache only when create
                    // succeeds.
                    created = initializer.create(this.context);
                    initializing.remove(component);
                    this.createdComponents.put(component, created);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                created = this.createdComponents.get(component);
            }
            return created;
        } finally {
            Trace.endSection();
        }
    }
}
