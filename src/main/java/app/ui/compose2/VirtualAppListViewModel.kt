/*
 * Loads an app list and a device-info state for one user id and an optional package name, both set
 * through setUserAndPackage before loading. loadDeviceInfo posts either all of the user's apps or
 * the single named app, then calls loadAppList. loadAppList looks up the space or app on the IO
 * dispatcher, asks the plugin engine for its install state, and sets Empty or Success on the main
 * thread. Both results are exposed as Flows built from LiveData.
 */
package app.ui.compose2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.sysinfo.VirtualAppInfo
import app.ui.state.VirtualAppDeviceInfoUiState
import data.repository.SpaceInfoRepository2
import data.repository.VirtualAllAppsRepository
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VirtualAppListViewModel(
    private val virtualAppInfoRepository: VirtualAppInfoRepository,
    private val virtualSpaceInfoRepository: SpaceInfoRepository2,
    private val virtualAllAppsRepository: VirtualAllAppsRepository,
    private val virtualAppHelper: PluginEngine
) {
    private var packageName: String? = null
    /**
     * Stays -1 until setUserAndPackage runs, so earlier loads query the repositories with user -1.
     */
    private var userId: Int = -1

    /**
     * Can become null, because the nullable result of getAppById is posted unchanged.
     */
    private val appListState = MutableLiveData<List<VirtualAppInfo>?>(emptyList())
    private val deviceInfoState =
        MutableLiveData<VirtualAppDeviceInfoUiState>(VirtualAppDeviceInfoUiState.Loading)

    val appList = appListState.asFlow()
    val deviceInfo = deviceInfoState.asFlow()

    suspend fun loadDeviceInfo() {
        if (packageName == null) {
            val appVirtualApps = virtualAllAppsRepository.getAppById(userId)?.appInfoList
            // postValue delivers asynchronously, so a read right after this may still see the old
            // list.
            appListState.postValue(appVirtualApps)
        } else {
            // A missing app leaves the current list untouched
            virtualAppInfoRepository.getAppInfo(userId, packageName!!)?.let {
                appListState.postValue(listOf(it))
            }
        }

        loadAppList()
    }

    suspend fun loadAppList() {
        withContext(Dispatchers.IO) {
            val virtualApp = if (packageName == null) {
                virtualSpaceInfoRepository.getSpace(userId)
            } else {
                virtualAppInfoRepository.getAppInfo(userId, packageName!!)
            }
            if (virtualApp == null) {
                // The LiveData value setter needs the main thread, and withContext waits for this
                // child launch before it returns.
                launch(Dispatchers.Main) {
                    deviceInfoState.value = VirtualAppDeviceInfoUiState.Empty
                }
                return@withContext
            }

            // A null packageName asks for the install state of the whole space.
            val spaceInstallState = virtualAppHelper.queryInstallState(userId, packageName)

            launch(Dispatchers.Main) {
                deviceInfoState.value =
                    if (spaceInstallState != null) {
                        VirtualAppDeviceInfoUiState.Success(spaceInstallState)
                    } else {
                        VirtualAppDeviceInfoUiState.Empty
                    }
            }
        }
    }

    fun setUserAndPackage(userId: Int, pkg: String?) {
        this.userId = userId
        this.packageName = pkg
    }
}
