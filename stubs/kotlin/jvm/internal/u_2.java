// Stand-in for a renamed library internal (a Kotlin Ref-like holder, minified), type only, for ui/listeners/PixelCopyListener.kt.
package kotlin.jvm.internal;

public class u_2 {
}
