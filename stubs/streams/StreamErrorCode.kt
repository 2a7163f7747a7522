// Stand-in for a renamed library internal (grpc-okhttp framed ErrorCode), type only, members that app/core/TaggedHolder.kt calls.
package streams

open class StreamErrorCode
