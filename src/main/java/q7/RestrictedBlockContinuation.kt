@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q7

import kotlin.coroutines.Continuation as d_2

internal class RestrictedBlockContinuation(
    receiver: Any?,
    completion: d_2<*>,
    block: (Any?, d_2<Any?>) -> Any?
) : kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion as d_2<Any?>) {
    @JvmField
    var b: Int = 0

    @JvmField
    val c: (Any?, d_2<Any?>) -> Any? = block

    @JvmField
    val d: Any? = receiver

    /**
     * The first resume runs the block once with the receiver; the second passes its result through
     * as final; any later resume throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (b) {
            0 -> {
                b = 1
                result.getOrThrow()
                return c(d, this)
            }
            1 -> {
                b = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
