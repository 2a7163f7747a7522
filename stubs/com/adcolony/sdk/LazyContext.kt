// Stand-in for a renamed library internal (kotlin-reflect LazyJavaResolverContext; not AdColony), members that app/dispatch/DispatchTask.kt calls.
package com.adcolony.sdk

import qualifiers.TypeQualifiers
import resolve.ResolverComponents
import resolve.TypeParameterResolver

class LazyContext(val components: ResolverComponents, val typeParameterResolver: TypeParameterResolver, val typeQualifiersLazy: Lazy<TypeQualifiers?>) {
    /**
     * Returns the Lazy, unread.
     */
    val defaultTypeQualifiers: Any? get() = typeQualifiersLazy
}
