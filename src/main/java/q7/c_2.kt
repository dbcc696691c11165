package q7

import p7.d_2
import p7.h_2

class c_2(
    completion: d_2<*>,
    context: h_2,
    block: x7.e_2<Any?, d_2<Any?>, Any?>,
    receiver: Any?
) : r7.c_2(completion as d_2<Any?>, context) {
    @JvmField
    var d: Int = 0

    @JvmField
    val e: x7.e_2<Any?, d_2<Any?>, Any?> = block

    @JvmField
    val f: Any? = receiver

    /**
     * Two-step state machine: state 0 starts the block with the receiver and this continuation,
     * state 1 returns the result, and any later resume throws.
     */
    override fun l(result: Any?): Any? {
        when (d) {
            0 -> {
                d = 1
                com.bumptech.glide.c_2.C(result)
                return e.i(f, this)
            }
            1 -> {
                d = 2
                com.bumptech.glide.c_2.C(result)
                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
