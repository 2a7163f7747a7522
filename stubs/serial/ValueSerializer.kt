// Stand-in for a renamed library internal (kotlinx.serialization KSerializer), type only, members that app/core/TaggedHolder.kt calls.
package serial

interface ValueSerializer
