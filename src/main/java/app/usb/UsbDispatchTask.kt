/*
 * invoke routes by kind: 0 to 3 run a layout step in execute and return Unit, 5 returns the
 * saved-state-handles view model for a ViewModelStoreOwner, 6 and 7 return the system UsbManager,
 * and any other kind returns target unchanged. The layout steps share state through each node's
 * measure delegate: kind 0 only marks the child list dirty, and kind 2 uses that flag to rebuild
 * the child delegate list and then clears it. Each branch casts target to the type its kind
 * expects, so a kind paired with the wrong target fails at the cast.
 */
package app.usb

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.lifecycle.ViewModelStoreOwner
import app.collection.ItemVectorList
import app.collection.VectorDefaults
import app.device.UsbHelper
import com.xy.ecg.ui.updata.UpdataActivity
import kotlin.jvm.internal.Lambda
import material.helper.MaterialUtils

/**
 * 按 kind 分派的多个无参回调的合并实现，target 为各回调捕获的对象。
 */
class UsbDispatchTask(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 6 gets its Context through UsbHelper.context, and every other kind (only 7 when called
     * from invoke) gets it through UpdataActivity.mContext. Both then ask that Context for
     * USB_SERVICE.
     */
    fun getUsbManager(): UsbManager = when (kind) {
        6    -> (target as UsbHelper).context.getSystemService(Context.USB_SERVICE) as UsbManager
        else -> (target as UpdataActivity).mContext.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    override fun invoke(): Any? = when (kind) {
        // execute returns Unit, so these four kinds yield Unit from invoke.
        2, 3, 0, 1 -> execute()
        5          -> MaterialUtils.getSavedStateHandlesVM(target as ViewModelStoreOwner)
        6, 7       -> getUsbManager()
        else       -> target
    }

    /**
     * invoke reaches this only for kinds 0 to 3, so the else branch runs only when execute is
     * called directly with some other kind.
     */
    fun execute() {
        when (kind) {
            // Marks the node so that the next kind 2 run rebuilds its child delegate list.
            0 -> {
                (target as LayoutNode).layoutDelegate.measureDelegate.childListDirty = true
            }
            1 -> {
                // 重置所有子节点的放置顺序后再读取测量结果
                val delegate = target as MeasureDelegate
                val vector = delegate.layoutState.node.children.vector
                val size = vector.size
                // The size check is needed because a do-while runs once before testing, and would
                // otherwise read content[0] of an empty vector.
                if (size > 0) {
                    val content = vector.content
                    var i = 0
                    do {
                        val child = (content[i] as LayoutNode).layoutDelegate.measureDelegate
                        val previousOrder = child.placeOrder
                        // Every child's place order is reset to Int.MAX_VALUE. A child in state 2
                        // moves to state 3, and children in other states keep their state.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.state == 2) {
                            child.state = 3
                        }
                    } while (++i < size)
                }
                delegate.dispatch(VectorDefaults.EMPTY)
                delegate.outerWrapper()!!
                throw IllegalStateException("Asking for measurement result of unmeasured layout modifier")
            }
            2 -> {
                // 同步约束，并按当前子节点重建子测量代理列表
                val state = target as LayoutState
                val measurer = state.node.tree.measurer
                val constraints = state.constraints
                // Constraints are compared with equals, so equal constraints leave the measurer
                // untouched and only a real change triggers invalidate.
                if (measurer.constraints != constraints) {
                    measurer.constraints = constraints
                    measurer.invalidate()
                }
                val root = measurer.root
                val children = root.children.vector
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var i = 0
                    // Every root child is set to state 3 before the delegate list is examined.
                    do {
                        (content[i] as LayoutNode).layoutDelegate.measureDelegate.state = 3
                    } while (++i < size)
                }
                val delegate = root.layoutDelegate.measureDelegate
                val layoutState = delegate.layoutState
                val dirty = delegate.childListDirty
                val childDelegates = delegate.childDelegates
                // The rebuild walks the node's children in order. For index i, if i is past the
                // end of childDelegates, the child's delegate is appended after capacity grows by
                // one; otherwise the entry at i is overwritten. For example, with 2 stored
                // delegates and 4 children, i 0 and 1 overwrite and i 2 and 3 append.
                if (dirty) {
                    val node = layoutState.node
                    val nodeChildren = node.children.vector
                    val count = nodeChildren.size
                    if (count > 0) {
                        val content = nodeChildren.content
                        var i = 0
                        do {
                            val child = content[i] as LayoutNode
                            var currentSize = childDelegates.size
                            if (currentSize <= i) {
                                val childDelegate = child.layoutDelegate.measureDelegate
                                currentSize++
                                childDelegates.ensureCapacity(currentSize)
                                val items = childDelegates.content
                                val last = childDelegates.size
                                items[last] = childDelegate
                                childDelegates.size = last + 1
                            } else {
                                val childDelegate = child.layoutDelegate.measureDelegate
                                val items = childDelegates.content
                                val previous = items[i]
                                items[i] = childDelegate
                            }
                        } while (++i < count)
                    }
                    val nodeVector = node.children.vector
                    var list = nodeVector.list
                    // The ItemVectorList wrapper is created once and cached on the vector's list
                    // field, so later runs reuse it.
                    if (list == null) {
                        list = ItemVectorList(nodeVector)
                        nodeVector.list = list
                    }
                    val targetSize = list.vector.size
                    var total = childDelegates.size
                    // Drops delegates beyond the child count, and start always equals targetSize.
                    // With 5 delegates and 3 children, start is 3 and total becomes 4, so slots 3
                    // and 4 are nulled and size is set to 3, leaving the trimmed slots holding no
                    // references.
                    if (total > targetSize) {
                        val start = total - (total - targetSize)
                        if (start <= --total) {
                            var j = start
                            while (true) {
                                childDelegates.content[j] = null
                                if (j == total) {
                                    break
                                }
                                j++
                            }
                        }
                        childDelegates.size = start
                    }
                    // The flag is cleared only after the list matches the children, so an
                    // exception thrown during the rebuild leaves it dirty for the next run.
                    delegate.childListDirty = false
                    // Both paths make sure childDelegates has its list wrapper, whether or not a
                    // rebuild happened.
                    if (childDelegates.list == null) {
                        childDelegates.list = ItemVectorList(childDelegates)
                    }
                } else if (childDelegates.list == null) {
                    childDelegates.list = ItemVectorList(childDelegates)
                }
                throw IllegalStateException("Undefined measure and it is required")
            }
            3 -> {
                target as LayoutEvent
            }
            else -> {
                // Here target is treated as a one-argument function and called with
                // LayoutEvent.NONE.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(LayoutEvent.NONE)
            }
        }
    }
}
