// Stand-in for a renamed library internal (a composite transformer by kind), members that app/dispatch/DispatchTask.kt calls.
package composite

import transform.Transformer

class CompositeTransformer(@JvmField val kind: Int, @JvmField val transformers: Array<Transformer?>) : Transformer
