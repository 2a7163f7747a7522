// Stand-in for a renamed library internal (coordinatorlayout CoordinatorLayout.LayoutParams, served), for app/dispatch3/ReplacementPolicy.kt.
package coordinator

typealias BehaviorLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
