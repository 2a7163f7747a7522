// Stand-in for a renamed library internal (a name and data pair built by an RxJava function), members that app/support/MultiFunction.kt calls.
package entry

import value.EntryData

class KeyedEntry(name: String, data: EntryData)
