// Stand-in for a renamed library internal (javax.inject Provider, the same as inject.Provider), for androidx/lifecycle/v0_2.kt.
package injection

typealias Provider = inject.Provider
