// Stand-in for a renamed library internal (appcompat MenuBuilder), type only, members that app/core/TaggedHolder.kt calls.
package menu

open class MenuModel
