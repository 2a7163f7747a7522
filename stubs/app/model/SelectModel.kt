// Stand-in for a renamed library internal (DivKit DivSelect and its option), members that app/core/MediaAdapter.kt calls.
package app.model

import expression.Expression

class SelectModel(val options: List<SelectOption>)

class SelectOption(val text: Expression?, val value: Expression)
