// Stand-in for a renamed library internal (kotlin-reflect DeserializedClassMemberScope), members that androidx/lifecycle/LazyInitializer.kt calls.
package membernames

class MemberNameIndex(@JvmField val owner: Any?)
