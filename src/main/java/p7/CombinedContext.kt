/*
 * Keeps a coroutine context as a left-leaning chain, each node holding one element plus everything
 * added before it. Lookups walk left from the newest element, and fold visits the oldest element
 * first. minusKey rebuilds only the nodes in front of the removed element.
 */
package p7

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext, Serializable {
    @JvmField
    val left: CoroutineContext = left

    @JvmField
    val element: CoroutineContext.Element = element

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding left first makes the operation see the oldest element first and this node's
        // element last.
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so a key found here wins. The loop keeps stack
            // depth flat on long chains.
            val e = cur.element[key]
            if (e != null) {
                return e
            }
            val n = cur.left
            if (n !is CombinedContext) {
                return n[key]
            }
            cur = n
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // The key belongs to this element: only the rest of the chain is left.
        element[key]?.let {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing removed returns this same instance, and a lone remaining element is returned
            // unwrapped.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Counts CombinedContext nodes, not elements; both sides of equals count the same way, so
     * comparing the counts is enough.
     */
    private fun size(): Int {
        var size = 1
        var cur = left
        while (cur is CombinedContext) {
            size++
            cur = cur.left
        }
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false

        var cur = this
        while (true) {
            // Every element must be equal by key.
            val curValue = cur.element
            if (other[curValue.key] != curValue) return false

            // If no next, we've visited all.
            val next = cur.left
            if (next !is CombinedContext) {
                // The final left is cast to an element and must also match in other.
                return other[(next as CoroutineContext.Element).key] == next
            } else {
                cur = next
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[" + fold("") { acc, ctx ->
            val s = ctx.toString()
            // Elements are joined oldest first, giving for example [A, B].
            if (acc.isEmpty()) s else "$acc, $s"
        } + "]"
    }
}
