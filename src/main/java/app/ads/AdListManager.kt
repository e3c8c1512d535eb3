/*
 * Keeps a filtered list of ad categories in memory and publishes it through adsFlow. A main-thread
 * handler message triggers a fetch and then schedules the next message 30 minutes later, so one
 * requestRefresh call starts a repeating cycle. Fetches run as an AdLoadTask whose result is
 * mapped, filtered, reordered and posted only when the set of ads changed. lastFetchTime is shared
 * across calls and enforces at least 30 minutes between loads.
 */
package app.ads

import ads.util.TaskResult
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.Observer
import model.Category as AdItem
import model.CategoryRequest as AdRequest
import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import android.util.Log
import app.task.ObservableValue
import app.task.ResultTask
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.runBlocking

object AdListManager  {
    private var lastFetchTime: Long = 0
    /**
     * Message 1 is the only handled code; every one fetches and then re-arms itself, so the loop
     * keeps running once started.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == 1) {
                fetchAds()
                sendDelayedRefresh()
            }
        }
    }
    private var ads = emptyList<AdItem>()
    val adsFlow = ObservableValue<List<AdItem>>()
    private val TAG = AdListManager::class.simpleName
    fun requestRefresh() {
        sendRefresh()
    }
    private fun fetchAds() {
        synchronized(this) {
            // lastFetchTime starts at 0, so the first call always passes. It is stamped before the
            // task runs, so a failed load still blocks the next 30 minutes.
            if ((System.currentTimeMillis() - lastFetchTime) < 30 * 60 * 1000) { // 30 minutes
                return
            }
            lastFetchTime = System.currentTimeMillis()
        }
        val task = AdLoadTask()
        val observer = Observer<TaskResult> { result -> mapAdResult(result) }
        task.subscribe(observer)
        task.execute()
    }

    private fun sendDelayedRefresh() {
        handler.sendEmptyMessageDelayed(1, 30 * 60 * 1000) // 30 minutes
    }

    private fun sendRefresh() {
        handler.sendEmptyMessage(1)
    }

    private fun mapAdResult(result: TaskResult) {
        if (result.isSuccess && result.data != null) {
            // The cast is unchecked; the data is taken to be the list that listCategories
            // returned.
            updateAds(result.data!! as List<AdItem>)
        }
    }

    class AdLoadTask : ResultTask() {
        /**
         * runBlocking holds the executing thread until the service call returns, then wraps the
         * list as a success.
         */
        override fun call(): TaskResult =
            TaskResult.success(runBlocking { ServiceLocator.getCategoryService().listCategories(AdRequest(DeviceInfoProvider.getInstance().getDeviceName())) })
    }

    /**
     * Synchronized so overlapping results cannot interleave their reads and writes of this.ads.
     */
    @Synchronized
    private fun updateAds(ads: List<AdItem>) {
        val filterAds: MutableList<AdItem> = mutableListOf<AdItem>()
        for (ad in ads) {
            // Ads with no destination or that are disabled are dropped.
            if (TextUtils.isEmpty(ad.destination) || !ad.isEnabled) {
                continue
            }
            if (ad.title.lowercase(Locale.ENGLISH).contains("jalbetro")) {
                // Inserting at 0 reverses their order: A(jalbetro), B, C(jalbetro) becomes C, A, B.
                filterAds.add(0, ad)
            } else {
                filterAds.add(ad)
            }
        }
        // Matching size plus containment ignores order, so a reordering alone does not post. An
        // empty current list always posts, even when the new list is also empty.
        if (this.ads.size == filterAds.size && this.ads.isNotEmpty() && this.ads.all { it in filterAds }) {
            // No change in ads, so we can skip the update
            return
        }
        Log.d(TAG, "notifyAdsUpdate: ${Arrays.toString(ads.toTypedArray())}")
        this.ads = filterAds
        adsFlow.post(filterAds)
    }

}
