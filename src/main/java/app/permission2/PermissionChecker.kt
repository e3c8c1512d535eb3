/*
 * Reports whether a permission is granted and whether a rationale should be shown, and emits a
 * signal each time the app's activities return in a way that may have changed permissions.
 * activityResumes registers ActivityStateCallbacks on the Application for as long as the flow is
 * collected. Those callbacks keep the checker's weak activityRef pointed at the latest created
 * activity, which shouldShowRationale needs. They also send Unit after a real stop and restart, or
 * after leaving multi-window or picture-in-picture. Rationale stays null until some activity is
 * created while a flow is being collected.
 */
package app.permission2

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.apps.InstalledAppsPermission
import app.permissions.PermissionState
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PermissionChecker(
    private val application: Application
) {
    /**
     * Weak so that a finished activity can still be garbage-collected; the lifecycle callbacks
     * write it and shouldShowRationale reads it.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun activityResumes(): Flow<Unit> {
        return callbackFlow {
            val callbacks = ActivityStateCallbacks(
                checker = this@PermissionChecker,
                channel = this@callbackFlow
            )
            // Each collector registers its own callbacks instance, and awaitClose unregisters it
            // when collection ends, so no callbacks outlive the collector.
            application.registerActivityLifecycleCallbacks(callbacks)
            awaitClose {
                application.unregisterActivityLifecycleCallbacks(callbacks)
            }
        }
    }

    fun checkPermission(permission: String): PermissionState {
        val granted = isGranted(permission)
        val shouldShow = shouldShowRationale(permission)
        // isRationaleRequired is null rather than false when no live activity is tracked.
        val state = PermissionState(
            permission = permission,
            isGranted = granted,
            isRationaleRequired = shouldShow
        )
        return state
    }

    fun isGranted(permission: String): Boolean {
        val app = application
        // The installed-apps permission goes to InstalledAppsPermission instead of
        // checkSelfPermission.
        if (permission == "com.android.permission.GET_INSTALLED_APPS") {
            val granted = InstalledAppsPermission.isGranted(app)
            return granted
        }
        val result = ContextCompat.checkSelfPermission(app, permission)
        val granted = result == PackageManager.PERMISSION_GRANTED
        return granted
    }

    /**
     * Returns null when no activity was recorded or the recorded one has been collected, so
     * callers can tell "unknown" apart from "no".
     */
    fun shouldShowRationale(permission: String): Boolean? {
        val weakRef = activityRef
        val activity = weakRef?.get()
        if (activity != null) {
            val show = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            return show
        }
        return null
    }

    class ActivityStateCallbacks(
        private val checker: PermissionChecker,
        private val channel: ProducerScope<Unit>
    ) : Application.ActivityLifecycleCallbacks {

        /**
         * Null until the first stop, then holds whether that stop was for a configuration change.
         */
        private var stoppedForConfigChange: Boolean? = null
        private var wasInMultiWindow: Boolean? = null
        private var wasInPictureInPicture: Boolean? = null

        /**
         * Records the activity as early as possible; this hook only fires on API 29 and later.
         */
        override fun onActivityPreCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            val checker = this.checker
            val weakRef = WeakReference(activity)
            checker.activityRef = weakRef
            return
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            // Covers devices where onActivityPreCreated never fires, and avoids replacing a
            // reference that already points at this activity.
            val checker = this.checker
            val currentWeakRef = checker.activityRef
            val currentActivity = currentWeakRef?.get()
            if (currentActivity != activity) {
                val newWeakRef = WeakReference(activity)
                checker.activityRef = newWeakRef
            }
            return
        }

        /**
         * Signals only when the last stop was not a configuration change, as after returning from
         * another app. A rotation (true) or a first start (null) sends nothing.
         */
        override fun onActivityStarted(activity: Activity) {
            val stopped = this.stoppedForConfigChange
            val wasStopped = stopped == false
            if (wasStopped) {
                // trySend does not suspend the main thread, and its result is ignored.
                this.channel.trySend(Unit)
            }
            return
        }

        override fun onActivityResumed(activity: Activity) {
            // Compares the saved modes with the current ones before they are overwritten below;
            // reversing the order would always compare the activity with itself.
            val exiting = this.isExitedWindowMode(activity)
            if (exiting) {
                this.channel.trySend(Unit)
            }
            val inMultiWindow = activity.isInMultiWindowMode
            this.wasInMultiWindow = inMultiWindow
            val inPip = activity.isInPictureInPictureMode
            this.wasInPictureInPicture = inPip
            return
        }

        /**
         * Saving the modes at pause gives the next resume the state to compare against.
         */
        override fun onActivityPaused(activity: Activity) {
            val inMultiWindow = activity.isInMultiWindowMode
            this.wasInMultiWindow = inMultiWindow
            val inPip = activity.isInPictureInPictureMode
            this.wasInPictureInPicture = inPip
            return
        }

        override fun onActivityStopped(activity: Activity) {
            val changingConfig = activity.isChangingConfigurations
            this.stoppedForConfigChange = changingConfig
            return
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
            return
        }

        /**
         * Clears the reference only when the destroyed activity is the tracked one, so destroying
         * another activity leaves it intact.
         */
        override fun onActivityDestroyed(activity: Activity) {
            val checker = this.checker
            val weakRef = checker.activityRef
            val currentActivity = weakRef?.get()
            if (currentActivity == activity) {
                val checker = this.checker
                val weakRef = checker.activityRef
                weakRef?.clear()
            }
            return
        }

        /**
         * A previous mode of null or false never counts as exited. For example, if the activity
         * paused with wasInMultiWindow true and resumes full-screen, this returns true.
         */
        fun isExitedWindowMode(activity: Activity): Boolean {
            val wasMulti = this.wasInMultiWindow
            val multiExited = wasMulti == true
            if (multiExited) {
                val isMulti = activity.isInMultiWindowMode
                val notInMulti = !isMulti
                if (notInMulti) {
                    return true
                }
            }
            val wasPip = this.wasInPictureInPicture
            val pipExited = wasPip == true
            if (pipExited) {
                val isPip = activity.isInPictureInPictureMode
                val notInPip = !isPip
                if (notInPip) {
                    return true
                }
            }
            return false
        }
    }
}
