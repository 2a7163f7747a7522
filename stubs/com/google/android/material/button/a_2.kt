// Stand-in for a renamed library internal (a material listener interface, minified), type only, for app/dispatch3/ReplacementPolicy.kt.
package com.google.android.material.button

interface a_2
