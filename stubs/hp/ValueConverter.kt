// Stand-in for a renamed library internal (kotlin-reflect AnnotationArrayArgumentVisitor), type only, members that app/adapter/ExceptionHandler.kt calls.
package hp

interface ValueConverter
