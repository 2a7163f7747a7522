// Stand-in for a renamed library internal (a registry binding by kind), members that app/core/MediaAdapter.kt calls.
package app.linking

import app.registry.SharedRegistry

class RegistryBinding(val registry: SharedRegistry, @JvmField val kind: Int)
