/*
 * Wraps one package-detail fetch as an Observable. The coroutine builder passes the device name
 * and id to the package service, emits exactly one RunResult, then completes.
 */
package api.request

import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxObservable
import model.FetchRequest
import model.RunResult
import service.BaseObservableSource
import service.Callback
import time.DateTime
import time.fromEpochMillis

class AppsObservableSource (callback: Callback) :
        BaseObservableSource(callback) {

    override fun observe(): Observable<RunResult> = rxObservable {
        val result = try {
            ServiceLocator.packageService()
                .fetchPackageDetail(
                    FetchRequest(
                            DeviceInfoProvider.getInstance().getDeviceName(),
                            DeviceInfoProvider.getInstance().getDeviceId()
                    )
                )
        } catch (e: Exception) {
            // Catching here turns every failure into the fallback value below, so subscribers
            // never receive onError from this source.
            null
        }
        // A failed or empty request is reported as code -1.
        send(result ?: RunResult(-1, DateTime.fromEpochMillis(0)))
    }

}
