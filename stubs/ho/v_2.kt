// Stand-in for a renamed library internal (kotlin KProperty), type only, for app/wrapper/TypedWrapper.kt.
package ho

interface v_2
