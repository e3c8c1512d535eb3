/*
 * Keeps a per-space list of running virtual apps with their cache sizes in LiveData and exposes it
 * as a Flow. refreshIdentifiers rebuilds the whole list from the plugin engine's index.
 * addIdentifier and removeIdentifier edit that list in place and reassign it so observers are
 * notified. Each added app gets a CancellableJob whose results go to handleIdentifierData, where a
 * force-stop with code 1 removes both the job and the app. destroy cancels the jobs first and then
 * the scope.
 */
package memory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.cleaner.CancellableJob
import app.identifier.IdentifierForceStop
import app.identifier.IdentifierData
import pss.VirtualAppPssData
import pss.VirtualAppPssState
import app.state.LoadState
import app.sysinfo.VirtualAppInfo
import data.repository.SpaceInfoRepository2
import data.repository.VirtualAppInfoRepository
import engine.loader.PluginEngine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdentifierStore(
    ioDispatcher: CoroutineDispatcher,
    private val virtualSpaceInfoRepository: SpaceInfoRepository2,
    private val virtualAppInfoRespository: VirtualAppInfoRepository,
    private val virtualAppHelper: PluginEngine
) {
    private val identifierState = MutableLiveData(emptyList<SpaceApps>())
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob() + CoroutineName("memoryRepo"))
    val identifiers: Flow<List<SpaceApps>> = identifierState.asFlow()
    private val jobs = mutableMapOf<String, CancellableJob>()

    var userId = -1

    private fun clearJobs() {
        for ((_, job) in jobs) {
            job.cancel()
        }
        jobs.clear()
    }

    fun destroy() {
        clearJobs()
        scope.coroutineContext.cancel()
    }

    fun removeIdentifier(info: VirtualAppInfo) {
        // An app whose space has no entry from the last refresh is silently ignored.
        val list = identifierState.value ?: return
        val spaceApps = list.firstOrNull { it.space.spaceId == info.spaceId } ?: return
        if (spaceApps.removeApp(info.spaceId, info.pkgName)) {
            // Reassigning the same list object is what notifies observers, and LiveData's value
            // setter must run on the main thread.
            identifierState.value = list
        }

    }

    fun listIdentifiers(): ArrayList<IdentifierKey> {
        val res = ArrayList<IdentifierKey>()
        val states = identifierState.value
        // Iterates over toList copies, and sortedBy is stable, so apps keep their order within
        // each space.
        states?.toList()?.forEach { spaceApps ->
            spaceApps.apps.toList().mapTo(res) { IdentifierKey(it.info.spaceId, it.info.pkgName) }
        }
        return ArrayList(res.sortedBy { it.spaceId })
    }

    /**
     * On a force-stop with code 1, drops the app's live job and removes the app from the list.
     * Returns whether the handling finished without an error.
     */
    suspend fun handleIdentifierData(result: IdentifierData): Boolean = runCatching {
        val data = result.result
        if (data !is LoadState.Success) return@runCatching
        val data2 = data.data
        if (data2 !is IdentifierForceStop || data2.code != 1) return@runCatching
        // The jobs map is changed on the main dispatcher, where fetchAndAddIdentifier also runs
        // addIdentifier; data for an app with no registered job is dropped.
        val job = withContext(Dispatchers.Main) { jobs.remove(data2.identifier) } ?: return@runCatching
        // A null pkg throws here, and runCatching turns that into a false result.
        virtualAppInfoRespository.getAppInfo(data2.space, data2.pkg!!)?.let {
            scope.launch(Dispatchers.Main) { removeIdentifier(it) }
        }
        job.cancel()
    }.isSuccess

    /**
     * Clears the live jobs and rebuilds, per space, the list of running apps
     * whose summed cache size is above zero.
     */
    suspend fun refreshIdentifiers() {
        withContext(Dispatchers.IO) {
            // The rebuilt list starts with no jobs, because jobs are created only by
            // addIdentifier.
            withContext(Dispatchers.Main) { clearJobs() }

            val apps = ArrayList<SpaceApps>()
            val pluginIndex = virtualAppHelper.queryPluginIndex(userId)
            for ((spaceId, packages) in pluginIndex) {
                val spaceInfo = virtualSpaceInfoRepository.getSpace(spaceId) ?: continue
                val spaceApps = SpaceApps(spaceInfo)
                for ((pkg, pids) in packages) {
                    if (pids.isEmpty()) continue
                    val app = virtualAppInfoRespository.getAppInfo(spaceId, pkg) ?: continue
                    var size = 0L
                    for (pid in pids) {
                        // For example, pids with cache sizes 0 and 4096 sum to 4096, so the app is
                        // kept; if every pid returns 0, the app is skipped.
                        size += virtualAppHelper.getCacheSize(pid, spaceId)
                    }
                    if (size > 0) {
                        spaceApps.addApp(app, VirtualAppPssData(app, VirtualAppPssState.Success(size)))
                    }
                }
                if (spaceApps.hasApps()) {
                    spaceApps.sortApps()
                    apps.add(spaceApps)
                }
            }
            // postValue is needed off the main thread, and observers get the new list later on the
            // main thread.
            identifierState.postValue(apps)
        }
    }

    /**
     * The userId argument shadows the property and is passed to getAppInfo as the space id.
     */
    suspend fun fetchAndAddIdentifier(userId: Int, pkg: String) {
        withContext(Dispatchers.IO) { virtualAppInfoRespository.getAppInfo(userId, pkg) }
            ?.let { scope.launch(Dispatchers.Main) { addIdentifier(it) } }
    }

    fun addIdentifier(info: VirtualAppInfo) {
        val list = identifierState.value ?: return
        val spaceApps = list.firstOrNull { it.space.spaceId == info.spaceId } ?: return
        if (spaceApps.addApp(info, VirtualAppPssData(info, VirtualAppPssState.Idle))) {
            identifierState.value = list
            val tag = "${info.pkgName}@${info.spaceId}"
            // Package com.example.a in space 2 gives com.example.a@2-id_app_live, and getOrPut
            // reuses any existing job for that key.
            val key = "${tag}-id_app_live"
            val job = jobs.getOrPut(key) { CancellableJob(scope, key) { handleIdentifierData(it) } }
            job.start()
        }
    }
}
