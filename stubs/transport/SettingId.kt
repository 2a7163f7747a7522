// Stand-in for a renamed library internal (grpc-okhttp OkHttpFrameLogger.SettingParams), members that app/core/TaggedHolder.kt calls.
package transport

enum class SettingId(@JvmField val index: Int)
