package app.apps

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cleaner.SysAppCache
import app.sysinfo.SystemAppInfo
import app.sysinfo.matches
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The apps page's list of the phone's launchable apps (through [SysAppCache]), narrowed by the
 * search query: by label, by the label's pinyin (so a Latin query finds a Chinese label) and by
 * package name ([SystemAppInfo.matches]). Non-system apps come first, each group by label.
 */
class InstalledAppsViewModel(
    context: Context,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    private val appContext = context.applicationContext ?: context

    private val loading = MutableStateFlow(false)
    private val allApps = MutableStateFlow<List<SystemAppInfo>>(emptyList())
    private val queryFlow = MutableStateFlow("")

    /** True while the phone's apps are being read. */
    val loadingFlow: StateFlow<Boolean> = loading

    /** The current search text. */
    val query: StateFlow<String> = queryFlow

    /** The apps that match the query; every app for an empty query, an empty list when none matches. */
    val results: StateFlow<List<SystemAppInfo>> =
        combine(allApps, queryFlow) { apps, q -> filterApps(apps, q) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        load(false)
    }

    /** Reads the phone's apps again (pull to refresh). */
    fun refresh() {
        load(true)
    }

    fun search(text: String) {
        queryFlow.value = text
    }

    private fun load(force: Boolean) {
        if (loading.value) return
        loading.value = true
        viewModelScope.launch {
            try {
                allApps.value = withContext(dispatcher) {
                    SysAppCache.getAllSysApps(appContext.packageManager, force)
                        .filter { it.pkgName != appContext.packageName }
                }
            } finally {
                loading.value = false
            }
        }
    }

    companion object {
        @JvmStatic
        fun filterApps(apps: List<SystemAppInfo>, query: String?): List<SystemAppInfo> =
            apps.filter { it.matches(query?.trim()) }
                .sortedWith(compareBy<SystemAppInfo> { it.isSystem }.thenBy { it.label.lowercase() })
    }
}
