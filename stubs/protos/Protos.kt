// Stand-in for a renamed library internal (kotlin-reflect ProtoBuf.Function and ProtoBuf.Property), members that androidx/lifecycle/LazyInitializer.kt calls.
package protos

class FunctionProto(@JvmField val nameId: Int)

class PropertyProto(@JvmField val nameId: Int)
