// Stand-in for a renamed library internal (DivKit ExpressionResolver, the same as expression.ExpressionResolver), for app/dispatch3/ReplacementPolicy.kt.
package expressions

typealias ExpressionResolver = expression.ExpressionResolver
