// Stand-in for a renamed library internal (a data buffer and its factory), members that app/support/ErrorWrapper.kt calls.
package stream

open class Buffer {
    @JvmField var data: Any? = null
}

class SimpleBuffer : Buffer() {
    fun setData(data: Any?) {
        this.data = data
    }
}

interface BufferFactory {
    fun createBuffer(count: Int): Buffer
}
