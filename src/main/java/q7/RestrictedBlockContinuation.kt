/*
 * Runs a receiver block in the same two steps as BlockContinuation, but on
 * RestrictedContinuationImpl, which takes no context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q7

import kotlin.coroutines.Continuation

internal class RestrictedBlockContinuation(
    receiver: Any?,
    completion: Continuation<*>,
    block: (Any?, Continuation<Any?>) -> Any?
) : kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var label: Int = 0

    @JvmField
    val block: (Any?, Continuation<Any?>) -> Any? = block

    @JvmField
    val receiver: Any? = receiver

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // getOrThrow rethrows a failure passed to the first resume, so the block does not
                // run then.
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
