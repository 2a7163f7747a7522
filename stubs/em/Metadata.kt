// Stand-in for a renamed library internal (gRPC Metadata; gRPC is not served), type only, for app/wrapper/TypedWrapper.kt.
package em

class Metadata
