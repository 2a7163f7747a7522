// Stand-in for a renamed library internal (DivKit error collector), members that app/wrapper/TypedWrapper.kt calls.
package gk

import sl.l_2

interface d_2 {
    fun a(error: l_2)
}
