/*
 * Hosts two Compose areas in an inflated sheet: a banner, and a rebind form whose submitted code
 * starts a RebindCheckTask. A transaction dialog stays up during the check. The observed result
 * posts a success or failure toast and dismisses the dialog. On success it also syncs orders from
 * the server on a background executor.
 */
package org.jalbetro.play.product.ma.ui.page.router.normeTra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import ads.util.AppExecutors
import ads.util.CheckResult
import app.billing.BillingManager
import app.binding.ComposeSheetBinding
import app.core.dismissTransactionDialog
import app.core.showTransactionDialog
import app.designsystem.components.MarketBackground
import app.resources.StringIds
import app.theme.PreferenceList
import app.ui.ThrottledToaster
import app.normeTra.ui.NormeTraComposables

class NormeTraFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertions rely on that
     * window.
     */
    private var binding: ComposeSheetBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
      binding = ComposeSheetBinding.inflate(inflater, container, false)
      return binding!!.root
  }

  override fun onDestroyView() {
      super.onDestroyView()
      binding = null
  }

  // VIP云端恢复
  private fun handleRebind(code: String) {
    try {
      requireActivity().showTransactionDialog(null)
      val task = RebindCheckTask(code)
      // handleCheckResult dismisses the dialog on the normal path, so the catch below only covers
      // failures while starting the task.
      task.observe(this) { result -> handleCheckResult(result) }
      task.execute()
    } catch (e: Exception) {
      requireActivity().dismissTransactionDialog()
    }
  }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.composeSecond.setContent(NormeTraComposables.bannerLambda)

        binding!!.composeFirst.setContent {
            PreferenceList.Content {
                MarketBackground {
                    // handleRebind receives the code the form submits.
                    RebindView(::handleRebind)
                }
            }
        }
    }

    // 恢复结果回调
    private fun handleCheckResult(result: CheckResult) {
      if (result.isSuccess) {
        // Runs off the main thread, and only after a successful check; the toast and dismissal
        // below do not wait for it.
        AppExecutors.getAdaptiveExecutor().execute {
          syncOrders()
        }
      }
      ThrottledToaster.postToast(
        if (result.isSuccess) StringIds.vip_rebind_success else StringIds.vip_rebind_failed,
        Toast.LENGTH_SHORT
      )
      requireActivity().dismissTransactionDialog()
    }

    companion object {
    private fun syncOrders() {
      BillingManager.getInstance().syncOrdersFromServer(null)
    }
  }
}
