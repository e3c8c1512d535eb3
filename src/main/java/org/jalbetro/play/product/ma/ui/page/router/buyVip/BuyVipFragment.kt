/*
 * Hosts a purchase screen made of two Compose views and drives one purchase through the billing
 * manager's pay task callbacks. Tapping a product calls beginPurchase, which shows the transaction
 * dialog and creates a pay task with this fragment as its listener. The task then reports back
 * through onTaskReady, onPurchaseTokenReceived, onBillingFlowLaunched and onPurchaseStatus. Each
 * callback posts its activity work to the main thread executor, where the companion helpers check
 * that the activity is neither finishing nor destroyed and swallow any exception from
 * requireActivity once the fragment is detached.
 */
package org.jalbetro.play.product.ma.ui.page.router.buyVip

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.billing.BillingManager
import app.billing.PayTask
import app.billing.PayTaskListener
import app.binding.CoordinatorComposeTertiaryBinding
import app.buyvip.BuyVipComposables
import app.buyvip.BuyVipHiltFragment
import app.buyvip.BuyVipView
import app.util.HostAppInfo
import app.core.dismissTransactionDialog
import app.core.showTransactionDialog
import app.designsystem.components.MarketBackground
import app.resources.StringIds
import app.theme.PreferenceList
import app.ui.ThrottledToaster
import ads.util.AppExecutors
import org.jalbetro.play.product.ma.business.data.ProductInfo

class BuyVipFragment : BuyVipHiltFragment(), PayTaskListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access in this class relies
     * on being called inside that window.
     */
    private var binding: CoordinatorComposeTertiaryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorComposeTertiaryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to stop holding a
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second view gets fixed shared content, while the first hosts the themed purchase
        // screen below.
        binding!!.secondComposeViewTertiary.setContent(BuyVipComposables.secondViewContent)

        binding!!.firstComposeViewTertiary.setContent {
            PreferenceList.AppTheme {
                MarketBackground {
                    // beginPurchase is passed as the callback, invoked with the ProductInfo the
                    // user picked.
                    BuyVipView.buyVipView(::beginPurchase)
                }
            }
        }
    }

    companion object {
        /**
         * requireActivity throws when the fragment is no longer attached; the empty catch turns a
         * late billing callback into a no-op instead of a crash.
         */
        private fun hideLoadingIfActive(fragment: BuyVipFragment) {
            try {
                val activity = fragment.requireActivity()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.dismissTransactionDialog()
                }
            } catch (e: Exception) {
            }
        }

        private fun showLoading(fragment: BuyVipFragment) {
            try {
                val activity = fragment.requireActivity()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.showTransactionDialog(null)
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Same body as hideLoadingIfActive; this one is used when the final purchase status
         * arrives.
         */
        private fun hideProgressIfActive(fragment: BuyVipFragment) {
            try {
                val activity = fragment.requireActivity()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.dismissTransactionDialog()
                }
            } catch (e: Exception) {
            }
        }

        private fun showSuccessToast() {
            ThrottledToaster.postToast(StringIds.purchaseSuccess, 0)
        }

        private fun showErrorToast(error: String?) {
            // A null message is rendered by the string template as "(Error)null".
            Toast.makeText(
                HostAppInfo.applicationContext,
                "(Error)$error",
                Toast.LENGTH_SHORT
            ).show()
        }

        /**
         * launchBillingFlow needs a live activity, so the task is silently skipped if the activity
         * is finishing, destroyed or the fragment is detached.
         */
        private fun runTask(fragment: BuyVipFragment, task: PayTask) {
            try {
                val activity: Activity = fragment.requireActivity()
                if (!activity.isFinishing && !activity.isDestroyed) {
                    task.launchBillingFlow(activity)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Any exception during setup, including a null pay task hitting the !! below, dismisses the
     * dialog and posts the purchase-failed toast.
     */
    private fun beginPurchase(productInfo: ProductInfo) {
        try {
            val activity = requireActivity() as ComponentActivity
            activity.showTransactionDialog(null)
            val billingManager: BillingManager = BillingManager.getInstance()
            // The alternate id takes precedence when the product has one
            val productId: String =
                if (productInfo.hasAlternateId()) productInfo.alternateId()!! else productInfo.productId()

            // A null from createPayTask throws NullPointerException here, which the catch below
            // handles as a failed purchase.
            val task: PayTask =
                billingManager.createPayTask(productId, this)!!

            // The billing flow itself starts only when the task calls back onTaskReady, which
            // hands it to runTask.
            task.launch()
        } catch (e: Exception) {
            val activity = requireActivity() as ComponentActivity
            activity.dismissTransactionDialog()
            ThrottledToaster.postToast(StringIds.purchaseFailed, 0)
        }
    }

    override fun onPurchaseTokenReceived(purchaseToken: String?, orderId: String?) {
        // Posting to the main thread executor keeps dialog work on the main thread, whatever
        // thread the billing callback arrives on.
        AppExecutors.mainThreadExecutor.execute {
            showLoading(this)
        }
    }

    override fun onTaskReady(task: PayTask) {
        AppExecutors.mainThreadExecutor.execute {
            runTask(this, task)
        }
    }

    override fun onBillingFlowLaunched() {
        AppExecutors.mainThreadExecutor.execute {
            hideLoadingIfActive(this)
        }
    }

    /**
     * Status 1 is treated as success; any other value shows the error toast with the given
     * message.
     */
    override fun onPurchaseStatus(orderId: String?, status: Int, message: String?) {
        AppExecutors.mainThreadExecutor.execute {
            hideProgressIfActive(this)
        }
        val manager: BillingManager = BillingManager.getInstance()
        // Runs on the calling thread before the toasts are posted, and happens for every status,
        // including failures.
        manager.removePayTask(orderId)
        if (status == 1) {
            AppExecutors.mainThreadExecutor.execute {
                showSuccessToast()
            }
        } else {
            AppExecutors.mainThreadExecutor.execute {
                showErrorToast(message)
            }
        }
    }
}
