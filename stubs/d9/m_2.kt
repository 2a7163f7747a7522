// Stand-in for a renamed library internal (datatransport CCT LogResponse), members that app/callbacks/SwitchingCallback.kt calls.
package d9

import java.io.Reader

class m_2 {
    @JvmField var a: Long = 0

    companion object {
        @JvmStatic fun a(reader: Reader): m_2 = m_2()
    }
}
