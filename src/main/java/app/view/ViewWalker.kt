package app.view

import android.view.View
import android.view.ViewGroup

/**
 * Yields the view itself first, then all of its descendants depth-first.
 */
internal suspend fun SequenceScope<View>.walkView(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(sequence<View> { walkViewGroup(view) })
    }
}
