/*
 * Sends a rebind code and the device name to the package service and turns its boolean reply into
 * a CheckResult.
 */
package org.jalbetro.play.product.ma.ui.page.router.normeTra

import ads.util.CheckResult
import app.billing.api.ServiceLocator
import app.core.DeviceInfoProvider
import model.HasUpdateRequest as CheckRequest
import app.task.ObservableTask
import kotlinx.coroutines.runBlocking

internal class RebindCheckTask(private val code: String) : ObservableTask() {
  override fun call(): CheckResult =
    if (runBlocking {
        ServiceLocator.getPackageService().hasUpdate(
          CheckRequest(code,
            DeviceInfoProvider.getInstance().getDeviceName())
        )
      }
    ) CheckResult.success(true) else CheckResult.error(-1)
}
