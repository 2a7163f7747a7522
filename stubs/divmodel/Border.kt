// Stand-in for a renamed library internal (DivKit DivBorder), members that app/dispatch3/ReplacementPolicy.kt calls.
package divmodel

import expression.Expression

class Border(@JvmField val hasShadow: Expression, @JvmField val shadowParams: Any?)
