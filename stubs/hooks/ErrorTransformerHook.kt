// Stand-in for a renamed library internal (a marker interface), type only, for app/support/ErrorWrapper.kt.
package hooks

interface ErrorTransformerHook
