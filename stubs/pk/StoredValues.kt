// Stand-in for a renamed library internal (DivKit StoredValue kinds; DivKit is not served), members that app/wrapper/TypedWrapper.kt calls.
package pk

/** A stored value: its name and its value. */
open class StoredValue(private val name: String, private val value: Any?) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class b_2(name: String, value: Boolean) : StoredValue(name, value)
class c_2(name: String, value: Int) : StoredValue(name, value)
class d_2(name: String, value: Double) : StoredValue(name, value)
class e_2(name: String, value: Long) : StoredValue(name, value)
class f_2(name: String, value: String) : StoredValue(name, value)
class g_2(name: String, value: String) : StoredValue(name, value)
