// Stand-in for a renamed library internal (javax.inject Provider, the same as inject.Provider), for app/wrapper/TypedWrapper.kt.
package bm

typealias a_2 = inject.Provider
