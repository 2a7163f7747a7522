// Stand-in for a renamed library internal (kotlin ReadWriteProperty), members that app/wrapper/TypedWrapper.kt calls.
package co

import ho.v_2

interface c_2 {
    fun getValue(thisRef: Any?, property: v_2): Any?
    fun setValue(thisRef: Any?, property: v_2, value: Any?)
}
