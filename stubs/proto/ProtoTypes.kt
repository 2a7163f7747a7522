// Stand-in for a renamed library internal (kotlin-reflect ProtoBuf.Type and ProtoBuf.EnumEntry), type only, for app/dispatch/DispatchTask.kt.
package proto

class TypeNameRef

class EnumEntryProto
