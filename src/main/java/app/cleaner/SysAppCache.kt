/*
 * Keeps a process-wide map from package name to SystemAppInfo for apps that have a launcher
 * activity, fills it from PackageManager, and republishes it through LiveData exposed as a Flow.
 * Every read and write holds the cache's monitor. getAllSysApps loads every launcher app on first
 * use or when forced, getSysApp and refreshSysApp reload a single package, and removeFromCache
 * drops one.
 */
package app.cleaner

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.ResolveInfoFlags
import android.content.pm.ResolveInfo
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.sysinfo.SystemAppInfo
import kotlinx.coroutines.flow.Flow

object SysAppCache {
        /**
         * Guarded by synchronized(cache); this same mutable map, not a copy, is what gets pushed
         * to liveData.
         */
        private val cache: HashMap<String, SystemAppInfo> = HashMap()
        private val liveData = MutableLiveData<Map<String, SystemAppInfo>>(emptyMap())
        private val stateFlow: Flow<Map<String, SystemAppInfo>> = liveData.asFlow()
        fun removeFromCache(manager: PackageManager?, pkg: String, reason: String): SystemAppInfo? {
            Log.d("deleteSysAppCache", reason)
            synchronized(cache) {
                val removed = cache.remove(pkg)
                // LiveData.setValue must run on the main thread, so every method that publishes
                // the cache needs main-thread callers.
                liveData.value = cache
                return removed
            }
        }
        val stateFlowSysInfo: Flow<Map<String, SystemAppInfo>>
            get() = stateFlow
        fun getAllSysApps(
            pm: PackageManager, forceLoad: Boolean
        ): MutableList<SystemAppInfo> {
            synchronized(cache) {
                // Get all data if asked or first load.
                if (forceLoad || cache.isEmpty()) {
                    // After this clear, the cache lookup in the loop below can never hit, so every
                    // package is loaded fresh.
                    cache.clear()
                    // Query all launcher activities
                    val intentAction = Intent(Intent.ACTION_MAIN)
                    intentAction.addCategory(Intent.CATEGORY_LAUNCHER)
                    try {
                        val resolveInfos: List<ResolveInfo>
                        // Android 13 and later take ResolveInfoFlags, and older versions use the
                        // deprecated overload that takes int flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resolveInfos = pm.queryIntentActivities(
                                intentAction, ResolveInfoFlags.of(0)
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            resolveInfos = pm.queryIntentActivities(intentAction, 0)
                        }
                        if (!resolveInfos.isEmpty()) {
                            val uniqueMap: MutableMap<String, SystemAppInfo> = HashMap()
                            for (resInfo in resolveInfos) {
                                val packageName = resInfo.activityInfo.packageName
                                // Several launcher activities can share one package, and only the
                                // first is loaded; for example, two activities of one app yield
                                // one entry.
                                if (!uniqueMap.containsKey(packageName)) {
                                    try {
                                        var appInfo = cache[packageName]
                                        if (null == appInfo) {
                                            appInfo = SystemAppInfo(packageName!!)
                                            appInfo.loadFrom(pm)
                                            cache[packageName] = appInfo
                                        }
                                        uniqueMap[packageName] = appInfo
                                    } catch (e: Exception) {
                                        // A package whose info fails to load is skipped and stays
                                        // out of the cache.
                                        Log.e("getLatestAllSysApp", "Failed", e)
                                        continue
                                    }
                                }
                            }
                            // Update LiveData finally..
                            cache.putAll(uniqueMap)
                            liveData.value = cache
                        }
                    } catch (e: Exception) {
                        // A failed query leaves the cleared cache as it is, so the returned list
                        // can be empty.
                        Log.e("getLatestAllSysApp", "Failed to query", e)
                    }
                }
                // The values are copied into a new list, so callers can change it without touching
                // the cache.
                return ArrayList(cache.values)
            }
        }
        fun getSysApp(
            pm: PackageManager, pkg: String, forceLoad: Boolean = false
        ): SystemAppInfo? {
            synchronized(cache) {
                var appInfo = cache[pkg]
                // A miss or forceLoad triggers a reload; if loading throws, the old entry or null
                // is returned and the cache is left unchanged.
                if ((null == appInfo) || forceLoad) {
                    try {
                        // Get fresh data
                        val dto = SystemAppInfo(pkg)
                        dto.loadFrom(pm)
                        // On a reload, an icon that was already cached carries over to the fresh
                        // entry, while its other fields come from the new load.
                        val co = appInfo?.icon
                        if (null != co) {
                            dto.icon = co
                        }
                        appInfo = dto
                        cache[pkg] = dto
                        liveData.value = cache
                    } catch (e: Exception) {
                        Log.e("getSysApp", "Failed to query app: $pkg", e)
                    }
                }
                return appInfo
            }
        }
        fun refreshSysApp(
            pm: PackageManager,
            pkg: String,
            reason: String
        ): SystemAppInfo? {
            Log.d("updateSysAppCache", reason)
            // Java monitors are reentrant, so getSysApp can take this same lock again without
            // blocking.
            synchronized(cache) {
                return getSysApp(pm, pkg, true)
            }
        }
    }
