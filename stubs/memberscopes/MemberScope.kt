// Stand-in for a renamed library internal (kotlin-reflect MemberScope), type only, for androidx/lifecycle/LazyInitializer.kt.
package memberscopes

interface MemberScope
