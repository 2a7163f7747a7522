package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class w0_2(
    savedStateRegistry: SavedStateRegistry,
    store: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {
    val a_5: SavedStateRegistry = savedStateRegistry
    /**
     * Branch 0 of v0_2 builds the value on first access, not at construction.
     */
    val d: Lazy<Any?> = lazy(v0_2(store, 0))
    var b = false
    var c: Bundle? = null

    /**
     * Restored state in c comes first. Each entry's bundle then overwrites keys of the same name,
     * and empty bundles are left out.
     */
    override fun saveState(): Bundle {
        return Bundle().apply {
            this@w0_2.c?.let { c: Bundle? ->
                putAll(c)
            }
            for (entry in ((d.value as x0_2).b as Map<*, *>).entries) {
                (entry.key as String).let { str: String? ->
                    (entry.value as SavedStateHandle).savedStateProvider().saveState().let { bundle: Bundle? ->
                        if (bundle != Bundle.EMPTY) {
                            putBundle(str, bundle)
                        }
                    }
                }
            }
            // Clearing the flag lets the next b() merge registry state again.
            b = false
        }
    }

    /**
     * The flag makes repeated calls a no-op until saveState runs.
     */
    fun b() {
        if (!b) {
            Bundle().apply {
                this@w0_2.c?.let { c: Bundle? ->
                    putAll(c)
                }
                // Registry values are put after c, so they win on equal keys.
                a_5.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")?.let { bundle ->
                    putAll(bundle)
                }
            }.let { merged ->
                c = merged
            }
            b = true
            // Reading d forces the lazy value only after c holds the merged state.
            d.value
        }
    }
}
