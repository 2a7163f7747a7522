// Stand-in for a renamed library internal (unidentified library entry), members that app/core2/DescriptorSupplier.kt calls.
package ro

class j {
    @JvmField val a_5 = Owner()
    @JvmField val b: Any? = null

    class Owner {
        fun i(key: Any?): Item = Item()
    }

    class Item {
        fun g(): Any? = null
    }
}
