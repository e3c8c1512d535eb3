/*
 * Attaches lifecycle-driven behaviour to any ComponentActivity through extension functions, with
 * per-activity state kept in delegated extension properties. The state is a haptic helper kept in
 * step with stored preferences, one tracked dialog that is dismissed on destroy, and a
 * network-watching coroutine that runs between onStart and onStop. A status flow also relaunches
 * the app when it reports false. Each observe call adds a fresh lifecycle observer, so calling one
 * twice on the same activity runs its work twice.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics.Dispatcher
import app.analytics.logDebug
import app.cleaner.SplashTaskFlow
import app.cleaner.UserPrefsStore
import app.network.NetworkMonitor
import app.resources.StringIds
import app.state.LoadState
import app.sysinfo.isVibratorEnabled
import app.sysinfo.AppConfig as UserPreferences
import app.ui.ThrottledToaster
import app.ui.VibratorHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One delegate instance serves every activity; Kotlin passes the receiver activity to it on each
 * get and set of the extension property.
 */
private val networkObserverJobDelegate = JobDelegate<ComponentActivity>()

private val transactionDialogDelegate = WeakDialogDelegate<ComponentActivity>()

private val hapticUtilDelegate = ActivityWeakDelegate<ComponentActivity>()

var ComponentActivity.networkObserverJob: Job? by networkObserverJobDelegate

var ComponentActivity.transactionDialog: Dialog? by transactionDialogDelegate

var ComponentActivity.hapticUtil: VibratorHelper? by hapticUtilDelegate

/**
 * Builds the haptic helper in onCreate and drops it in onDestroy, so hapticUtil is non-null only
 * between those two events.
 */
fun ComponentActivity.observeUserPreferences() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            
            // The helper starts from the system haptic-feedback setting, and stored preferences
            // override it once they load.
            hapticUtil = VibratorHelper(this@observeUserPreferences).apply {
                setEnabled(VibratorHelper.isHapticFeedbackEnabled(this@observeUserPreferences))
            }
            // Observing with the activity as owner delivers values only while it is at least
            // started and removes the observer on destroy.
            UserPrefsStore.factory.create().getPrefsFlow().asLiveData().observe(this@observeUserPreferences) { loadState ->
                when (loadState) {
                    // While loading, the helper keeps whatever enabled state it already had.
                    LoadState.Loading -> Unit
                    is LoadState.Success<*> -> {
                        // Null data skips the update; non-null data of any other type would throw
                        // at this cast.
                        val value = loadState.data as UserPreferences? ?: return@observe
                        // Safe call because onDestroy may already have cleared the helper.
                        hapticUtil?.setEnabled(
                            value.isVibratorEnabled()
                        )
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            hapticUtil = null
        }
    })
}

/**
 * Dismissing on destroy stops a still-visible dialog from outliving its activity's window.
 */
fun ComponentActivity.dismissDialogOnDestroy() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@dismissDialogOnDestroy.dismissTransactionDialog()
        }

    })
}

/**
 * Works when no dialog is tracked and clears the reference, so repeated calls are harmless.
 */
fun ComponentActivity.dismissTransactionDialog() {
    val dialog: Dialog? = transactionDialog
    if (dialog != null) {
        dialog.dismiss()
    }
    transactionDialog = null
}

/**
 * Collects connectivity only while the activity is started; every false emission posts a throttled
 * network-unavailable toast.
 */
fun ComponentActivity.observeNetworkWithLifecycle() {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            Dispatcher.holder.resolve().logDebug(message = "${this::class.simpleName}@observeNetworkWithLifecycle@start")
        }

        override fun onStart(owner: LifecycleOwner) {
            // Skips launching when a live job already exists, so a second onStart without an
            // onStop does not start a duplicate collector.
            if (networkObserverJob != null && (networkObserverJob?.isActive ?: false)) return
            networkObserverJob = this@observeNetworkWithLifecycle.lifecycleScope.launch {
                NetworkMonitor.instance.connectivityFlow().collect { isConnected ->
                    if (!isConnected) {
                        ThrottledToaster.postToast(StringIds.network_unavailable, 0)
                    }
                }
            }
        }

        // Cancelling here stops toasts while the activity is hidden, and nulling the job lets the
        // next onStart launch a fresh collector.
        override fun onStop(owner: LifecycleOwner) {
            val job: Job? = networkObserverJob
            if (job != null) {
                job.cancel()
            }
            networkObserverJob = null
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Dispatcher.holder.resolve().logDebug(message = "${this::class.simpleName}@observeNetworkWithLifecycle@end")
            // The observer removes itself so the destroyed lifecycle no longer holds it.
            lifecycle.removeObserver(this)
        }
    })
}

/**
 * Every status emission reaches launchLauncherActivity, but only false triggers a relaunch; values
 * arrive only while the activity is started.
 */
fun ComponentActivity.observeConnectionRestart() {
    SplashTaskFlow.factory.create().getStatusFlow().asLiveData().observe(this) {
        launchLauncherActivity(it)
    }
}

// Restarts the app from its launcher entry point in a fresh task when the status turns false.
fun ComponentActivity.launchLauncherActivity(isActive: Boolean) {
    if (!isActive) {
        // MAIN with LAUNCHER, limited by setPackage to this app, resolves to the app's own
        // launcher activity, and CLEAR_TASK finishes the activities already in that task.
        val launchIntent: Intent = Intent("android.intent.action.MAIN")
        launchIntent.addCategory("android.intent.category.LAUNCHER")
        launchIntent.addCategory("android.intent.category.DEFAULT")
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        launchIntent.setPackage(packageName)
        startActivity(launchIntent)
    }
}

/**
 * Keeps at most one tracked dialog: any previous one is dismissed first, and the new one cannot be
 * cancelled by back or outside taps.
 */
fun ComponentActivity.showTransactionDialog(msg: String?) {
    dismissTransactionDialog()
    val statusDialog = StatusDialog(this)

    // create() builds the dialog's content before showPage and show() are called on it.
    statusDialog.create()
    statusDialog.setCancelable(false)
    statusDialog.showPage(1, msg)
    statusDialog.show()

    // Stored so dismissTransactionDialog and the destroy observer can dismiss it later.
    transactionDialog = statusDialog
}

/**
 * The old dialog is dismissed and then overwritten by the one the model returns, which is shown
 * here rather than by the model.
 */
fun ComponentActivity.showDialogFromModel(model: BaseDialogModel) {
    transactionDialog?.dismiss()
    model.show(this).also { dialog ->
        dialog.show()
        transactionDialog = dialog
    }
}

/** The activity's haptic helper (set by observeUserPreferences), provided to its compositions. */
fun ComponentActivity.getAnalytics(): VibratorHelper? = hapticUtil
