// Stand-in for a renamed library internal (DivKit ExpressionResolver, the same as expression.ExpressionResolver), for app/core/MediaAdapter.kt.
package app.expressions

typealias ExpressionResolver = expression.ExpressionResolver
