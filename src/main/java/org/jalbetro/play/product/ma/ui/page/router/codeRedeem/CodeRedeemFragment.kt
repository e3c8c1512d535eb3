/*
 * Shows a code-redemption screen and runs one verification for each submitted code.
 * handleUserRedeem shows the transaction dialog, starts a RedeemCodeTask and observes its result,
 * passing the fragment. onRedeemResult then posts a success or failure toast and dismisses the
 * dialog. On success it also asks the billing manager, on a background executor, to sync orders
 * from the server.
 */
package org.jalbetro.play.product.ma.ui.page.router.codeRedeem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import ads.util.AppExecutors
import ads.util.RedeemResult
import app.billing.BillingManager
import app.binding.CoordinatorComposeExtraBinding
import app.coderedeem.CodeRedeemComposables
import app.core.dismissTransactionDialog
import app.core.showTransactionDialog
import app.designsystem.components.MarketBackground
import app.resources.StringIds
import app.theme.PreferenceList
import app.ui.ThrottledToaster

/**
 * Fragment for redeeming codes.
 */
class CodeRedeemFragment : Fragment() {

    /**
     * Valid only from onCreateView to onDestroyView; the !! uses in onViewCreated depend on that.
     */
    private var binding: CoordinatorComposeExtraBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorComposeExtraBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.secondComposeViewExtra.setContent(CodeRedeemComposables.secondViewContent)

        binding!!.firstComposeViewExtra.setContent {
            PreferenceList.AppTheme {
                MarketBackground {
                    // RedeemView receives handleUserRedeem and calls it with the code the user
                    // entered.
                    RedeemView(::handleUserRedeem)
                }
            }
        }
    }

    private fun handleUserRedeem(code: String) {
        try {
            val activity = requireActivity() as ComponentActivity
            activity.showTransactionDialog(null)

            // The observer is attached inside apply, before execute starts the task.
            RedeemCodeTask(code).apply {
                observe(this@CodeRedeemFragment) { result: RedeemResult ->
                    onRedeemResult(
                        this@CodeRedeemFragment,
                        result
                    )
                }
            }.execute()
        } catch (e: Exception) {
            // Unlike the purchase screen, a setup failure here only dismisses the dialog and shows
            // no toast.
            val activity = requireActivity() as ComponentActivity
            activity.dismissTransactionDialog()
        }
    }

    companion object {
        /**
         * Called with the task's result; the toast and dialog dismissal happen on every result,
         * and the order sync only on success.
         */
        private fun onRedeemResult(fragment: CodeRedeemFragment, result: RedeemResult) {
            if (result.isSuccess()) {
                // The sync is handed to the adaptive executor and not awaited, so the toast
                // appears without waiting for it.
                AppExecutors.adaptiveExecutor.execute {
                    clearPendingRedeem()
                }
            }

            ThrottledToaster.postToast(
                if (result.isSuccess())
                    StringIds.redeemSuccess
                else
                    StringIds.redeemFailed,
                0
            )

            val activity = fragment.requireActivity() as ComponentActivity
            activity.dismissTransactionDialog()
        }

        /**
         * Asks the billing manager to sync orders from the server, passing null.
         */
        private fun clearPendingRedeem() {
            val manager: BillingManager = BillingManager.getInstance()
            manager.syncOrdersFromServer(null)
        }
    }
}
