// Stand-in for a renamed library internal (OkHttp Response), type only, members that app/core/TaggedHolder.kt calls.
package http

open class HttpResponse
