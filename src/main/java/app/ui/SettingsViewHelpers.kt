package app.ui

import android.content.Context
import android.content.res.Configuration
import android.transition.TransitionManager
import android.view.ViewGroup

/** Animates the layout changes made to [sceneRoot] in this frame (e.g. a card being checked). */
fun beginTransition(sceneRoot: ViewGroup) {
    TransitionManager.beginDelayedTransition(sceneRoot)
}

/** Unchecks every checkable direct child of [group] ([IconAnimator.uncheckAll]). */
fun clearCheckedChildren(group: ViewGroup) {
    IconAnimator.uncheckAll(group)
}

/** Whether [context] is showing the night (dark) configuration. */
fun isNightMode(context: Context): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
