// Stand-in for a renamed library internal (DivKit storage statement), type only, for app/wrapper/TypedWrapper.kt.
package ul

class StorageStatement
