/*
 * Provides the app's single PermissionFlowProvider. The first initialize call builds it from the
 * application context as checker, then watcher, then manager, and the manager then hands requests,
 * observation and clearing to that watcher. getInstance returns null until initialize has run.
 */
package app.permission

import android.app.Application
import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

import app.cleaner.PermissionFlowProvider

import app.permission2.PermissionChecker

import app.permissions.PermissionState

import app.permission3.PermissionWatcher

class PermissionManager(
    private val watchmen: PermissionWatcher
) : PermissionFlowProvider {

    companion object {
        @Volatile
        private var instance: PermissionManager? = null

        fun getInstance(): PermissionManager? = instance

        /**
         * Together with the volatile field, the lock means concurrent first calls build only one
         * instance; later calls do nothing, whatever context or dispatcher they pass.
         */
        @Synchronized
        fun initialize(context: Context, dispatcher: CoroutineDispatcher) {
            if (getInstance() == null) {
                val app = context.applicationContext as Application
                val checker = PermissionChecker(app)
                val watcher = PermissionWatcher(checker, dispatcher)
                instance = PermissionManager(watcher)
            }
        }
    }

    override fun requestPermissions(vararg permissions: String) {
        watchmen.requestPermissions(permissions.toList().toTypedArray())
    }

    override fun observe(permission: String): StateFlow<PermissionState> {
        return watchmen.observePermission(permission)
    }


    override fun clear() {
        watchmen.refresh()
    }
}
