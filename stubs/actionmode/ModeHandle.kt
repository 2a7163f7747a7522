// Stand-in for a renamed library internal (appcompat ActionMode), type only, for androidx/appcompat/app/m0.kt and SupportActionModeListener.kt (stubs).
package actionmode

open class ModeHandle
