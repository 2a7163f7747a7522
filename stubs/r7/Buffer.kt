// Stand-in for a renamed library internal (a pooled buffer), members that app/adapter/ExceptionHandler.kt calls.
package r7

class Buffer
