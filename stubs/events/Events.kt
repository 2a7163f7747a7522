// Stand-in for a renamed library internal (merged library callback interfaces (reward requirement, manifest parser)), members that cast/CollectionQueryListener.java calls.
package events

import android.net.Uri
import java.io.IOException
import stream.InputSource

interface CreditListener {
    fun isRequired(): Boolean
}

interface ChangeListener {
    @Throws(IOException::class)
    fun parse(uri: Uri, inputSource: InputSource): Any?
}
