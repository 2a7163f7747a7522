// Stand-in for a renamed library internal (a shared registry), members that app/core/MediaAdapter.kt calls.
package app.registry

class SharedRegistry
