// Stand-in for a renamed library internal (a transformer), type only, for app/dispatch/DispatchTask.kt.
package transform

interface Transformer
