// Stand-in for a renamed library internal (OkHttp Call), type only, members that app/core/TaggedHolder.kt calls.
package http

interface HttpCall
