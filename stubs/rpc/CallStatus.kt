// Stand-in for a renamed library internal (grpc Status), type only, members that app/core/TaggedHolder.kt calls.
package rpc

open class CallStatus
