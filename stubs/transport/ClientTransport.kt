// Stand-in for a renamed library internal (grpc OkHttpClientTransport), class literal only, members that app/core/TaggedHolder.kt calls.
package transport

class ClientTransport
