package loading

import androidx.activity.ComponentActivity
import app.core.dismissTransactionDialog
import app.core.showTransactionDialog

/** Shows the app's busy dialog over [activity], with [message] or the default text. */
fun showLoading(activity: ComponentActivity, message: String?) {
    activity.showTransactionDialog(message)
}

/** Hides the busy dialog [showLoading] opened. */
fun hideLoading(activity: ComponentActivity) {
    activity.dismissTransactionDialog()
}
