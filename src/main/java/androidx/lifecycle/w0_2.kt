package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class w0_2(
    savedStateRegistry: SavedStateRegistry,
    store: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {
    val registry: SavedStateRegistry = savedStateRegistry
    /**
     * Branch 0 of LazyInitializer builds the value on first access, not at construction.
     */
    val viewModel: Lazy<Any?> = lazy(LazyInitializer(store, 0))
    var restored = false
    var restoredState: Bundle? = null

    /**
     * Restored state in restoredState comes first. Each entry's bundle then overwrites keys of the same name,
     * and empty bundles are left out.
     */
    override fun saveState(): Bundle {
        return Bundle().apply {
            this@w0_2.restoredState?.let { state: Bundle? ->
                putAll(state)
            }
            for (entry in ((viewModel.value as x0_2).b as Map<*, *>).entries) {
                (entry.key as String).let { key: String? ->
                    (entry.value as SavedStateHandle).savedStateProvider().saveState().let { bundle: Bundle? ->
                        if (bundle != Bundle.EMPTY) {
                            putBundle(key, bundle)
                        }
                    }
                }
            }
            // Clearing the flag lets the next performRestore() merge registry state again.
            restored = false
        }
    }

    /**
     * The flag makes repeated calls a no-op until saveState runs.
     */
    fun performRestore() {
        if (!restored) {
            Bundle().apply {
                this@w0_2.restoredState?.let { state: Bundle? ->
                    putAll(state)
                }
                // Registry values are put after restoredState, so they win on equal keys.
                registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")?.let { bundle ->
                    putAll(bundle)
                }
            }.let { merged ->
                restoredState = merged
            }
            restored = true
            // Reading viewModel forces the lazy value only after restoredState holds the merged state.
            viewModel.value
        }
    }
}
