/*
 * Keeps SysAppCache in step with package install and removal events. start() launches a collector
 * on a private SharedFlow, then relays every item of SystemAppMonitor's packageChanges into that
 * flow, launching one emit per event. Handling refreshes or removes the named package in the
 * cache, logs failures and swallows exceptions so collection goes on. One instance lives in a
 * volatile companion field, created by the first init() call.
 */
package app.systemapp

import android.content.Context
import app.analytics.Dispatcher
import app.analytics.logDebug
import app.analytics.logError
import app.cleaner.SysAppCache
import app.core.SystemAppMonitor
import app.virtual2.PackageAction
import app.virtual2.SystemAppEvent
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SystemAppManagerWorkerImpl(
    appContext: Context,
    ioDispatcher: CoroutineDispatcher,
    analyticsHelper: Dispatcher
) : SystemAppManagerWorker {

    companion object {
        @Volatile
        private var instance: SystemAppManagerWorker? = null

        fun getInstance(): SystemAppManagerWorker? {
            return instance
        }

        /**
         * Synchronized so concurrent first calls cannot create two instances; once one exists,
         * later calls and their arguments are ignored.
         */
        @Synchronized
        fun init(appContext: Context, ioDispatcher: CoroutineDispatcher, analyticsHelper: Dispatcher) {
            if (getInstance() == null) {
                setInstance(SystemAppManagerWorkerImpl(appContext, ioDispatcher, analyticsHelper))
            }
        }

        fun setInstance(instance: SystemAppManagerWorker?) {
            this.instance = instance
        }
    }


    private val context = appContext
    private val analytics = analyticsHelper
    /**
     * The SupervisorJob keeps one failed child, such as a single emit, from cancelling the two
     * long-running collectors.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob() + CoroutineName("SystemAppEventWatch"))

    /**
     * With no replay and no buffer, an event emitted while nothing is subscribed is dropped;
     * otherwise emit suspends until the collector has taken it.
     */
    private val eventFlow = MutableSharedFlow<SystemAppEvent>(0)
    private var collectJob: Job? = null
    private var startJob: Job? = null

    override fun start() {
        startEventCollector()
        collectEvents()
    }

    private fun emitEvent(event: SystemAppEvent) {
        // Each event gets its own coroutine, so the packageChanges collection never waits for a
        // handler to finish.
        scope.launch {
            eventFlow.emit(event)
        }
    }

    private inner class AppEventCollector : FlowCollector<SystemAppEvent> {
        override suspend fun emit(value: SystemAppEvent) {
            try {
                handleEvent(value)
            } catch (e: Exception) {
                // 忽略异常，保持事件收集继续
            }
        }
    }

    private fun collectEvents() {
        // An active job means start() already ran, so repeat calls add no second collector; a
        // finished or cancelled job is replaced.
        collectJob?.let { if (it.isActive) return }

        collectJob = SystemAppMonitor.FACTORY
            .getInstance()
            .packageChanges
            .onEach(::emitEvent)
            .launchIn(scope)
    }

    private fun startEventCollector() {
        startJob?.let { if (it.isActive) return }

        startJob = scope.launch {
            eventFlow.collect(AppEventCollector())
        }
    }

    //根据系统应用安装/卸载事件更新缓存
    private suspend fun handleEvent(event: SystemAppEvent) {
        analytics.logDebug(message = event.toString())
        when (event.type) {
            PackageAction.UNKNOWN -> {

            }

            PackageAction.INSTALL -> {
                try {
                    // The package name is the data URI's scheme-specific part, e.g.
                    // package:com.example.app gives com.example.app. A missing URI makes !! throw,
                    // and the catch below logs it.
                    val pkg = event.intent.data?.schemeSpecificPart!!
                    SysAppCache.refreshSysApp(context.packageManager, pkg, "systemAppEvent")
                } catch (e: Exception) {
                    analytics.logError(message = "systemAppEvent handle fail! ${e.stackTraceToString()}")
                }
            }

            PackageAction.DELETE -> {
                try {
                    val pkg = event.intent.data?.schemeSpecificPart!!
                    SysAppCache.removeFromCache(context.packageManager, pkg, "systemAppEvent")
                } catch (e: Exception) {
                    analytics.logError(message = "systemAppEvent handle fail! ${e.stackTraceToString()}")
                }
            }
        }
    }
}
