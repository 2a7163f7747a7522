// Stand-in for a renamed library internal (DivKit StoredValue kinds; DivKit is not served), members that app/wrapper/TypedWrapper.kt calls.
package pk

class b_2(private val name: String, private val value: Boolean) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class c_2(private val name: String, private val value: Int) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class d_2(private val name: String, private val value: Double) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class e_2(private val name: String, private val value: Long) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class f_2(private val name: String, private val value: String) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}

class g_2(private val name: String, private val value: String) : app.core.f_2() {
    override fun D(): String = name
    override fun H(): Any? = value
}
