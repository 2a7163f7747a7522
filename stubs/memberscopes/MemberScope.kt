// Stand-in for a renamed library internal (kotlin-reflect MemberScope), type only, for androidx/lifecycle/v0_2.kt.
package memberscopes

interface MemberScope
