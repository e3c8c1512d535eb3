/*
 * Verifies one redemption code with the remote package service and turns the boolean answer into a
 * RedeemResult. The request carries the device name and the code. A true answer becomes
 * success(true) and false becomes error(-1).
 */
package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import ads.util.RedeemResult
import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import app.remote.PackageService
import app.task.TaskBase
import kotlinx.coroutines.runBlocking
import model.VerifyRequest

/**
 * Task that verifies a redemption code with the remote service.
 */
class RedeemCodeTask(private val code: String) : TaskBase() {

    override fun call(): RedeemResult {
        // runBlocking blocks the calling thread until the service call returns, so this call holds
        // its executing thread for the whole network round trip.
        val verified: Boolean = runBlocking {
            val packageService: PackageService = ServiceLocator.packageService()
            packageService.isVerified(
                VerifyRequest(
                    DeviceInfoProvider.getInstance().getDeviceName(),
                    code
                )
            )
        }
        // An exception from the request is not mapped to an error result; it propagates out of
        // call.
        return if (verified) RedeemResult.success(true)!! else RedeemResult.error(-1)!!
    }
}
