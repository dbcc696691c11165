@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q7

import kotlin.coroutines.Continuation as d_2
import kotlin.coroutines.CoroutineContext as h_2

internal class BlockContinuation(
    completion: d_2<*>,
    context: h_2,
    block: (Any?, d_2<Any?>) -> Any?,
    receiver: Any?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion as d_2<Any?>, context) {
    @JvmField
    var d: Int = 0

    @JvmField
    val e: (Any?, d_2<Any?>) -> Any? = block

    @JvmField
    val f: Any? = receiver

    /**
     * Two-step state machine: state 0 starts the block with the receiver and this continuation,
     * state 1 returns the result, and any later resume throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (d) {
            0 -> {
                d = 1
                result.getOrThrow()
                return e(f, this)
            }
            1 -> {
                d = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
