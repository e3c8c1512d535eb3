package app.ads2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/** Runs the view model's cleanup once this owner is destroyed, then stops observing. */
fun LifecycleOwner.clearOnDestroy(viewModel: ViewModel) {
    // Kept as self because inside the observer object below, this refers to the observer.
    val self = this
    self.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                (viewModel as Dismissible).dismiss()
                // Removing the observer keeps the cleanup a one-time call.
                self.lifecycle.removeObserver(this)
            }
        }
    })
}
