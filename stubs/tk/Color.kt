// Stand-in for a renamed library internal (DivKit Color value), type only, members that app/adapter/ExceptionHandler.kt calls.
package tk

class Color
