// Stand-in for a renamed library internal (kotlin-reflect DeserializedClassMemberScope), members that androidx/lifecycle/v0_2.kt calls.
package membernames

class MemberNameIndex(@JvmField val owner: Any?)
