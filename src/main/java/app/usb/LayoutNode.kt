package app.usb

import app.collection.ItemVector

// The layout-tree shapes that UsbDispatchTask's unused kinds 0-4 work on (Compose-style layout
// steps); these hold only the members it reads and writes.

/** A node of the layout tree. */
class LayoutNode {
    @JvmField val layoutDelegate = LayoutNodeDelegate()
    @JvmField val children = ChildList()
    lateinit var tree: LayoutTree
}

class LayoutNodeDelegate {
    lateinit var measureDelegate: MeasureDelegate
}

class ChildList {
    @JvmField val vector = ItemVector()
}

class LayoutTree {
    lateinit var measurer: Measurer
}

/** Holds the tree's root and the constraints it was last measured with. */
class Measurer {
    @JvmField var constraints: Long = 0
    lateinit var root: LayoutNode

    fun invalidate() {
    }
}

class LayoutState {
    lateinit var node: LayoutNode
    @JvmField var constraints: Long = 0
}

/** Measure state of one node: its place order, state (2 measured, 3 needs measure) and children. */
class MeasureDelegate(@JvmField val layoutState: LayoutState) {
    @JvmField var childListDirty = false
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var state = 0
    @JvmField val childDelegates = ItemVector()

    fun dispatch(items: ItemVector) {
    }

    fun outerWrapper(): Any? = null
}

enum class LayoutEvent {
    NONE
}
