// Stand-in for a renamed library internal (kotlin-reflect ResolutionScope default getContributedDescriptors), members that androidx/lifecycle/LazyInitializer.kt calls.
package scopedefaults

import memberscopes.MemberScope

object ScopeDefaults {
    /**
     * Always empty; the real default asks the scope.
     */
    @JvmStatic fun contributedDescriptors(scope: MemberScope, kindFilter: Any?, mask: Int): Collection<Any?> = emptyList()
}
