// Stand-in for a renamed library internal (DivKit StoredValue kinds; DivKit is not served), members that app/wrapper/TypedWrapper.kt calls.
package pk

/** A stored value: its name and its value. */
open class NamedStoredValue(private val name: String, private val value: Any?) : app.core.StoredValue() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class BooleanStoredValue(name: String, value: Boolean) : NamedStoredValue(name, value)
class ColorStoredValue(name: String, value: Int) : NamedStoredValue(name, value)
class DoubleStoredValue(name: String, value: Double) : NamedStoredValue(name, value)
class IntegerStoredValue(name: String, value: Long) : NamedStoredValue(name, value)
class StringStoredValue(name: String, value: String) : NamedStoredValue(name, value)
class UrlStoredValue(name: String, value: String) : NamedStoredValue(name, value)
