// Stand-in for a renamed library internal (a datatransport Transformer lambda), members that app/core/Dispatcher.kt calls.
package lambdas

class LambdaTransformer(@JvmField val kind: Int)
