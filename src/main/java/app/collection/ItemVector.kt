package app.collection

/**
 * Growable item array (the shape of Compose's MutableVector) that UsbDispatchTask's
 * layout steps walk: [content] holds [size] items; [list] caches a list view of it.
 */
class ItemVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0
    @JvmField var list: ItemVectorList? = null

    fun ensureCapacity(capacity: Int) {
        if (content.size < capacity) {
            content = content.copyOf(maxOf(capacity, content.size * 2))
        }
    }
}

/** List view over an [ItemVector]. */
class ItemVectorList(@JvmField val vector: ItemVector)

object VectorDefaults {
    /** An empty vector, passed where no items are dispatched. */
    @JvmField
    val EMPTY = ItemVector()
}
