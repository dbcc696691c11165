package q7

import p7.d_2

class b_2(
    receiver: Any?,
    completion: d_2<*>,
    block: x7.e_2<Any?, d_2<Any?>, Any?>
) : r7.f_2(completion as d_2<Any?>) {
    @JvmField
    var b: Int = 0

    @JvmField
    val c: x7.e_2<Any?, d_2<Any?>, Any?> = block

    @JvmField
    val d: Any? = receiver

    /**
     * The first resume runs the block once with the receiver; the second passes its result through
     * as final; any later resume throws.
     */
    override fun l(result: Any?): Any? {
        when (b) {
            0 -> {
                b = 1
                com.bumptech.glide.c_2.C(result)
                return c.i(d, this)
            }
            1 -> {
                b = 2
                com.bumptech.glide.c_2.C(result)
                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
