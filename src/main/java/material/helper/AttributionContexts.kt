package material.helper

import android.content.Context

/**
 * Attribution-tag helpers of MaterialUtils (API 30 and newer): the context's tag, and a context that
 * carries a given tag.
 */
object AttributionContexts {
    @JvmStatic
    fun getAttributionTag(context: Context): String? = context.attributionTag

    @JvmStatic
    fun createAttributionContext(context: Context, tag: String): Context = context.createAttributionContext(tag)
}
