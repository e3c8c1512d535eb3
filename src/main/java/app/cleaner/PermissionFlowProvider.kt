/*
 * Declares a source of permission state flows, one per permission name, that can also request
 * permissions. Its companion initializes the shared permission manager and returns it.
 */
package app.cleaner

import android.content.Context
import app.permission.PermissionManager
import app.permissions.PermissionState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

interface PermissionFlowProvider {
    fun observe(permission: String): StateFlow<PermissionState>
    fun requestPermissions(vararg permissions: String)
    fun clear()

    companion object {
        fun init(context: Context, dispatcher: CoroutineDispatcher) {
            PermissionManager.initialize(context, dispatcher)
        }

        // Each read calls create again, so it throws IllegalStateException in the same way when
        // the manager has no instance.
        val instance: PermissionFlowProvider
            get() = create()

        fun create(): PermissionFlowProvider {
            return PermissionManager.getInstance() ?: throw IllegalStateException(
                "Failed to create instance of PermissionFlow."
            )
        }
    }
}
