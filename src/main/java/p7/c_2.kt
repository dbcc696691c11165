package p7

import java.io.Serializable

class c_2(element: f_2, left: h_2) : h_2, Serializable {
    @JvmField
    val a: h_2 = left

    @JvmField
    val b: f_2 = element

    /**
     * Folds the leftmost element first, so toString lists the chain's elements left to right, with
     * this element last.
     */
    override fun <R> r(initial: R, operation: x7.e_2<R, f_2, R>): R {
        return operation.i(a.r(initial, operation), b)
    }

    override fun m(key: g_2<*>): f_2? {
        // Checks this node's element before walking left, so the rightmost element with a matching
        // key wins.
        var cur = this
        while (true) {
            val e = cur.b.m(key)
            if (e != null) {
                return e
            }
            val n = cur.a
            if (n !is c_2) {
                return n.m(key)
            }
            cur = n
        }
    }

    override fun v(context: h_2): h_2 {
        return q4.f_2.L(this, context)
    }

    override fun Q(key: g_2<*>): h_2 {
        // The key belongs to this element: only the rest of the chain is left.
        b.m(key)?.let {
            return a
        }
        val newLeft = a.Q(key)
        return when {
            // The key is not in the rest of the chain, so this node is reused instead of
            // allocating a new one.
            newLeft === a -> this
            // The left side became empty, so the lone element stands alone.
            newLeft === i_2.a -> b
            else -> c_2(b, newLeft)
        }
    }

    /**
     * Counts c_2 nodes, not elements; both sides of equals count the same way, so comparing the
     * counts is enough.
     */
    private fun size(): Int {
        var size = 1
        var cur = a
        while (cur is c_2) {
            size++
            cur = cur.a
        }
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false
        if (other.size() != size()) return false

        var cur = this
        while (true) {
            // Every element must be equal by key.
            val curValue = cur.b
            if (other.m(curValue.key) != curValue) return false

            // If no next, we've visited all.
            val next = cur.a
            if (next !is c_2) {
                return other.m((next as f_2).key) == next
            } else {
                cur = next
            }
        }
    }

    /**
     * A sum ignores element order, as does equals, which matches elements by key.
     */
    override fun hashCode(): Int = a.hashCode() + b.hashCode()

    override fun toString(): String {
        return "[" + r("") { acc, ctx ->
            val s = ctx.toString()
            if (acc.isEmpty()) s else "$acc, $s"
        } + "]"
    }
}
