// Stand-in for a renamed library internal (kotlin-reflect class-header array visitor), members that app/adapter/ExceptionHandler.kt calls.
package app.adapter2

import hp.ValueConverter

class ArrayValueVisitor(@JvmField val owner: Any?, @JvmField val kind: Int) : ValueConverter
