// Stand-in for a renamed library internal (DivKit DivDataTag), type only, for app/wrapper/TypedWrapper.kt.
package zi

class DivDataTag
