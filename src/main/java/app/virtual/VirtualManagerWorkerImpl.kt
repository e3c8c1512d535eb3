package app.virtual

import android.content.Context
import app.analytics.Dispatcher
import app.analytics.logInfo
import app.init.AppInitializer
import app.sysinfo.OperationStatus
import app.sysinfo.VirtualAppInfo
import app.sysinfo.VirtualSpaceInfo
import app.virtual2.VirtualAppEvent
import app.virtual2.VirtualAppEventType
import data.repository.SpaceInfoRepository2
import data.repository.VirtualAppInfoRepository
import engine.loader.EngineLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Watches virtual app events and keeps the local [VirtualAppInfoRepository] in sync.
 *
 *   * Stores installed apps in [VirtualAppInfo] storage with a [OperationStatus.SUCCESS] status entry
 *   * Removes deleted apps from storage
 *   * Logs each processed install or delete event to analytics
 */
internal class VirtualManagerWorkerImpl(
    private val appContext: Context,
    ioDispatcher: CoroutineDispatcher,
    private val analyticsHelper: Dispatcher
) : VirtualManagerWorker {

    /**
     * SupervisorJob keeps one failed child, such as a single emit launch, from cancelling the
     * scope and with it both watchers.
     */
    private val coroutineScope = CoroutineScope(ioDispatcher + SupervisorJob() + CoroutineName("VirtualEventWatch"))

    /**
     * With replay of one, an event emitted before the collector subscribes is still delivered, but
     * only the most recent such event.
     */
    private val underlyingEvents = MutableSharedFlow<VirtualAppEvent>(replay = 1)
    private var eventWatchJob: Job? = null
    private var statusWatchJob: Job? = null

    /**
     * The status collector is launched before the engine events are forwarded, so early events hit
     * the replay slot rather than an empty flow.
     */
    override fun start() {
        AppInitializer.initialize(appContext)
        watchStatusEvents()
        watchVirtualEvents()
    }

    /**
     * Begins listening for [VirtualAppEvent] events from the [EngineLoader].
     *
     * Each incoming event is forwarded to [postStatusEvent] for processing and mirroring.
     *
     * Launches inside the worker's [CoroutineScope].
     */
    private fun watchVirtualEvents() {
        // Repeated start() calls keep a single active forwarding job.
        if (eventWatchJob?.isActive == true) return

        eventWatchJob = EngineLoader.getInstance().getEvents()
            .onEach { postStatusEvent(it) }
            .launchIn(coroutineScope)
    }

    /**
     * Starts observation for posted [VirtualAppEvent] events.
     *
     * Each event is processed in turn; failures while processing are ignored.
     */
    private fun watchStatusEvents() {
        // Repeated start() calls keep a single active collector.
        if (statusWatchJob?.isActive == true) return
        statusWatchJob = coroutineScope.launch {
            underlyingEvents.collect(object : FlowCollector<VirtualAppEvent> {
                override suspend fun emit(value: VirtualAppEvent) {
                    try {
                        processEvent(value)
                    } catch (_: Exception) {
                        // A failing event must not stop the collection of later ones
                    }
                }
            })
        }
    }

    /**
     * UNKNOWN events are ignored and are not logged.
     */
    private suspend fun processEvent(event: VirtualAppEvent) = when (event.type) {
        VirtualAppEventType.UNKNOWN -> {

        }
        VirtualAppEventType.INSTALL -> {
            // The space record is saved before the app record that refers to it.
            val space = VirtualSpaceInfo(space = event.space)
            SpaceInfoRepository2.Companion.getRepository().saveSpaces(listOf(space))
            updateVInfo(event)
        }
        VirtualAppEventType.DELETE -> {
            // Only space and package are set here; every other field keeps its default.
            val vAppInfo = VirtualAppInfo(spaceId = event.space, pkgName = event.pkg)
            VirtualAppInfoRepository.Companion.getRepository().deleteAppInfos(listOf(vAppInfo))
            analyticsHelper.logInfo("virtualEvent", "$event")
        }
    }

    /**
     * Events are emitted from the forwarding coroutine itself, so they reach the flow in arrival
     * order.
     */
    private suspend fun postStatusEvent(event: VirtualAppEvent) {
        underlyingEvents.emit(event)
    }

    private suspend fun updateVInfo(event: VirtualAppEvent) {
        // An existing record keeps its icon and hidden flag; only status, slave name, label and
        // clone are refreshed.
        val virtualInfo = VirtualAppInfoRepository.Companion.getRepository().getAppInfo(event.space, event.pkg)

        // A missing label or slave is stored as "Unknown". A new record's icon path is, for
        // example, filesDir + "/images/icon_com.example.app".
        val entry: VirtualAppInfo =
            virtualInfo?.copy(
                status = OperationStatus.SUCCESS.code,
                slaveName = event.slave ?: "Unknown",


                label = event.label ?: "Unknown",
                clone = event.clone
            )
                ?: VirtualAppInfo(
                    spaceId = event.space,
                    pkgName = event.pkg,
                    status = OperationStatus.SUCCESS.code,
                    label = event.label ?: "Unknown",
                    slaveName = event.slave ?: "Unknown",
                    icon = appContext.filesDir.absolutePath + "/images/icon_${event.pkg}",
                    clone = event.clone,
                    hidden = HiddenPackages.getPackages().contains(event.pkg)
                )
        VirtualAppInfoRepository.Companion.getRepository().saveAppInfos(listOf(entry))
        analyticsHelper.logInfo("virtualEvent", "$event")
    }

    companion object {
        /**
         * Volatile lets getInstance read the instance without the lock; the synchronized
         * initialize makes sure only one is created.
         */
        @Volatile
        var instance: VirtualManagerWorker? = null

        /**
         * Creates the global instance unless one already exists.
         */
        @Synchronized
        fun initialize(
            appContext: Context,
            ioDispatcher: CoroutineDispatcher,
            analyticsHelper: Dispatcher
        ) {
            if (instance == null) {
                instance = VirtualManagerWorkerImpl(appContext, ioDispatcher, analyticsHelper)
            }
        }
    }
}
