package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields every descendant of root depth-first, each child before its own children, but never root
 * itself.
 */
internal suspend fun SequenceScope<View>.walkViewGroup(root: ViewGroup) {
    for (i in 0 until root.childCount) {
        val child = root.getChildAt(i)
        yield(child)
        if (child is ViewGroup) {
            yieldAll(sequence<View> { walkViewGroup(child) })
        }
    }
}
