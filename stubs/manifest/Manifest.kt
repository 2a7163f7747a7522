// Stand-in for a renamed library internal (media3 SsManifestParser), members that cast/CollectionQueryListener.java calls.
package manifest

import org.xmlpull.v1.XmlPullParser

class ParsedManifest

class ManifestParser(@JvmField val baseUri: String) {
    fun parse(parser: XmlPullParser): Any? = ParsedManifest()
}
