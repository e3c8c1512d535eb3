/*
 * Loads one virtual app's info and package settings and publishes the result as a ViewState.
 * setTarget stores the user and package, and loadAppInfo then reads both, running the two lookups
 * one after the other on the IO dispatcher. It emits Error as soon as either lookup returns null,
 * and otherwise emits Success. Observers read state, which starts as Loading.
 */
package app.launcher2

import android.content.Context
import engine.loader.PluginEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import data.repository.VirtualAppInfoRepository
import settings.VirtualAppSettingsState

class VirtualAppLauncherViewModel(
    private val context: Context,
    private val virtualAppInfoRepository: VirtualAppInfoRepository,
    private val virtualAppHelper: PluginEngine,
) {

    private var userId: Int = -1

    private var pkgName: String = ""

    /**
     * Only this class writes the mutable flow, while callers get the read-only view below.
     */
    private val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow( ViewState.Loading )

    val state: StateFlow<ViewState> = stateFlow.asStateFlow()

    suspend fun loadAppInfo() {

        val virtualAppInfo = withContext(Dispatchers.IO) {
             virtualAppInfoRepository.getAppInfo(userId, pkgName)
        }

        if(virtualAppInfo == null) {
            stateFlow.value = ViewState.Error
            return
        }

        // Settings are fetched only after the app info is found, so a missing app skips this
        // second IO call.
        val settingsState = withContext(Dispatchers.IO) {
             virtualAppHelper.getPkgSettings(userId, pkgName)
        }

        if( settingsState == null ) {
            stateFlow.value = ViewState.Error
            return
        }

        // The raw settings are wrapped in the Loaded variant before being paired with the app
        // info.
        stateFlow.value = ViewState.Success(
            virtualAppInfo = virtualAppInfo,
            virtualAppSettingsState = VirtualAppSettingsState.Loaded(settingsState),
        )
    }

    fun setTarget( userId: Int, pkg: String ) {
        this.userId = userId
        this.pkgName = pkg
    }
}
