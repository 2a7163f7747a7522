// Stand-in for a renamed library internal (a registry view), members that app/core/MediaAdapter.kt calls.
package app.readers

import app.registry.SharedRegistry

class RegistryView(val registry: SharedRegistry)
