// Stand-in for a renamed library internal (appcompat ActionMode), type only, members that app/core/TaggedHolder.kt calls.
package actionmode

open class ModeHandle
