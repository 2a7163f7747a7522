// Stand-in for a renamed library internal (media3 RendererCapabilities.create), members that app/notification/ContextTypeHolder.kt calls.
package capability

object Capabilities {
    @JvmStatic fun create(format: Int, adaptive: Int, tunneling: Int, hardware: Int): Int = format or adaptive or tunneling or hardware
}
