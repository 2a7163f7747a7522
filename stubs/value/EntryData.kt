// Stand-in for a renamed library internal (unidentified), type only, for app/support/MultiFunction.kt.
package value

class EntryData
