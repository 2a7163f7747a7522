// Stand-in for a renamed library internal (material NavigationMenuPresenter, minified), members that app/wrapper/TypedWrapper.kt calls.
package com.google.android.material.internal

import android.view.View
import android.view.ViewGroup

class q_2(@JvmField val b: View, @JvmField val c: ViewGroup) {
    @JvmField var B = 0
    @JvmField var z = false
}
