/*
 * Runs a suspending block with a receiver as a two-step state machine under a given completion and
 * context. The first resume calls the block, and a second resume returns the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class BlockContinuation(
    completion: Continuation<*>,
    context: CoroutineContext,
    block: (Any?, Continuation<Any?>) -> Any?,
    receiver: Any?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion as Continuation<Any?>, context) {
    @JvmField
    var label: Int = 0

    @JvmField
    val block: (Any?, Continuation<Any?>) -> Any? = block

    @JvmField
    val receiver: Any? = receiver

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // label moves past each step before running it, so any later resume reaches the
                // error.
                label = 1
                result.getOrThrow()
                return block(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
