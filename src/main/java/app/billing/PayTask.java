/*
 * Runs one purchase of one sku as a state machine on the IoThread looper. launch creates a server
 * order, then a private BillingClient is connected and the listener is told the task is ready,
 * after which launchBillingFlow opens the purchase sheet tagged with the order id. A completed
 * purchase is consumed through BillingManager and the account is resynced. Step changes happen in
 * PayTaskHandler messages, each guarded by a timeout, and the finish step reports success or an
 * error message to the listener and releases the client.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import common.AppContext;
import app.support.Logger;

import ads.util.IoThread;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jalbetro.play.product.ma.business.db.BusinessDatabase;

import app.resources.StringIds;

import app.support.CollectionUtils;

public class PayTask {
    public static final String TAG = "l";
    /**
     * Log names indexed by state: 0 is creating the order, 1 is waiting for the flow to launch, 2
     * is waiting for purchase and consumption, 3 is stopping, and 4 is finished or idle.
     */
    public static final String[] STATE_NAMES = {"VER_BINDING", "VER_LAUNCING", "VER_CONSUMING", "VER_STOPPING", "VER_FINISHED"};
    public String orderId;
    public String purchaseToken;
    public BillingClient billingClient;
    public long startTimeMillis;
    /**
     * Elapsed-realtime moment when the current timeout fires, set by scheduleTimeout.
     */
    public long timeoutDeadline;
    /**
     * Set by a stop request while in state 0 or 1; handlePending and handleLaunched act on it at
     * the next step.
     */
    public final AtomicBoolean stopRequested = new AtomicBoolean();
    /**
     * Error text reported by finish; "Unknown" is a placeholder that is replaced with a generic
     * localized message when a billing failure sets no specific text.
     */
    public String message = "Unknown";
    public final PurchasesUpdatedListener purchasesListener;
    public final PayTaskHandler handler;
    public String sku;
    public final PayTaskListener listener;
    /**
     * Becomes true only after consumption and the account resync both succeed; finish reports it
     * as 1 or 0 and then resets it.
     */
    public boolean succeeded;
    /**
     * Starts at 4, so finish ignores a task that was never launched.
     */
    public int state;

    public PayTask(String sku, PayTaskListener listener) {
        // Handles updates from this task's own client. A successful result queues each purchase
        // onto the handler; any other result, including a setup failure passed in with null
        // purchases, sets a message and finishes the task.
        this.purchasesListener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == 0 && !CollectionUtils.isNullOrEmpty(purchases)) {
                for (Iterator iterator = purchases.iterator(); iterator.hasNext();) {
                    Purchase purchase = (Purchase) iterator.next();
                    postPurchase(purchase);
                }
                return;
            }
            int responseCode = billingResult.getResponseCode();
            // Codes follow BillingResponseCode; any other code, such as a user cancel (1), keeps
            // "Unknown", which becomes the generic error text below.
            switch (responseCode) {
                case 2:
                    this.message = AppContext.get().getString(StringIds.billing_service_unavailable);
                    break;
                case 3:
                    this.message = AppContext.get().getString(StringIds.billing_unavailable);
                    break;
                case 4:
                    this.message = AppContext.get().getString(StringIds.billing_item_unavailable);
                    break;
                case 8:
                    this.message = AppContext.get().getString(StringIds.billing_item_not_owned);
                    break;
            }
            if (TextUtils.isEmpty(this.message) || TextUtils.equals("Unknown", this.message)) {
                this.message = AppContext.get().getString(StringIds.billing_unknown_error);
            }
            sendErrorMessage();
        };
        this.handler = new PayTaskHandler(IoThread.getHandler().getLooper());
        this.sku = sku;
        this.listener = listener;
        this.succeeded = false;
        this.state = 4;
    }

    /**
     * Last step: a successful resync marks success and sends message 1, which in state 2 or 3
     * finishes the task with success 1.
     */
    public final void refreshOrders() {
        BillingManager.getInstance().syncOrdersFromServer(new BillingManager.BillingCallback() {
            @Override
            public void onError(Throwable e1) {
                PayTask.this.sendErrorMessage();
            }

            @Override
            public void onSuccess(BillingManager.BillingRequest response) {
                PayTask.this.succeeded = true;
                PayTask.this.handler.obtainMessage(1).sendToTarget();
            }
        });
    }

    /**
     * Posts to the handler so the whole sequence starts on the task's thread.
     */
    public void launch() {
        handler.post(() -> createOrder());
    }

    /**
     * Enters state 0 with a 10-second timeout; if the server does not answer in time,
     * handleTimeout finishes the task.
     */
    public final void createOrder() {
        startTimeMillis = SystemClock.elapsedRealtime();
        state = 0;
        scheduleTimeout();
        BillingManager.BillingRequest request = new BillingManager.BillingRequest();
        request.sku = sku;
        BillingManager.getInstance().createOrder(new BillingManager.BillingCallback() {
            @Override
            public void onError(Throwable e1) {
                PayTask.this.sendErrorMessage();
            }

            @Override
            public void onSuccess(BillingManager.BillingRequest response) {
                PayTask.this.orderId = response.sku;
                PayTask.this.handler.obtainMessage(1).sendToTarget();
            }
        }, request);
    }

    public final void postPurchase(Purchase purchase) {
        handler.post(() -> onPurchaseUpdated(purchase));
    }

    public final void onPurchaseUpdated(Purchase purchase) {
        // Any non-empty token is saved against the order id and passed to the listener, even
        // before the purchase is complete.
        if (!TextUtils.isEmpty(purchaseToken = purchase.getPurchaseToken())) {
            BusinessDatabase.getDatabase().rechargeDao().updatePurchaseToken(orderId, purchaseToken);
            listener.onPurchaseTokenReceived(sku, purchaseToken);
        }
        // Only a completed purchase with a token is consumed. Any other purchase, such as a
        // pending one, sends message 1 with arg2 0, which in state 2 finishes the task with
        // success 0.
        if (purchase.getPurchaseState() == 1 && !TextUtils.isEmpty(purchaseToken)) {
            BillingManager.BillingRequest request = new BillingManager.BillingRequest();
            request.sku = sku;
            request.orderId = orderId;
            request.purchaseToken = purchaseToken;
            BillingManager.getInstance().consumePurchase(new BillingManager.BillingCallback() {
                @Override
                public void onError(Throwable e1) {
                    PayTask.this.sendErrorMessage();
                }

                @Override
                public void onSuccess(BillingManager.BillingRequest response) {
                    // A consumption state other than 1 counts as failure.
                    if (response.success == 1) {
                        PayTask.this.handler.post(() -> PayTask.this.refreshOrders());
                        return;
                    }
                    PayTask.this.sendErrorMessage();
                }
            }, request);
            return;
        }
        handler.obtainMessage(1, 0, 0).sendToTarget();
    }

    /**
     * Called by the listener after onTaskReady, usually from the activity's thread. It needs
     * product details cached by BillingManager and otherwise ends with the item-unavailable
     * message.
     */
    public void launchBillingFlow(Activity activity) {
        if (BillingManager.getInstance().getProductDetails(sku) == null) {
            message = AppContext.get().getString(StringIds.billing_item_unavailable);
            sendErrorMessage();
            return;
        }
        // The launched step is queued before the flow starts, so the task moves to state 2 and its
        // 10-minute timeout while the purchase sheet opens.
        handler.obtainMessage(1, 0, 1).sendToTarget();
        ImmutableList productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(BillingManager.getInstance().getProductDetails(sku)).build());
        // The order id is attached to the purchase so it can be matched to the order later.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(orderId).setIsOfferPersonalized(true).build();
        billingClient.launchBillingFlow(activity, flowParams);
        listener.onBillingFlowLaunched();
    }

    /**
     * Gives each task its own client, so its purchase updates reach purchasesListener; finish ends
     * the connection and clears the field.
     */
    public final void connectBillingClient() {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(AppContext.get())
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(purchasesListener).build();
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // After setup the listener decides when to call launchBillingFlow; an
                    // exception thrown by it ends the task.
                    if (billingResult.getResponseCode() == 0) {
                        try {
                            PayTask.this.listener.onTaskReady(PayTask.this);
                            return;
                        } catch (Exception e1) {
                            PayTask.this.sendErrorMessage();
                            return;
                        }
                    }
                    // A failed setup is routed through purchasesListener so that its response code
                    // picks the error message.
                    PayTask.this.purchasesListener.onPurchasesUpdated(billingResult, null);
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Losing the service at any point ends the task with the current message.
                    PayTask.this.sendErrorMessage();
                }
            });
        }
    }

    public final void cancelTimeout() {
        handler.removeMessages(0);
    }

    /**
     * Cancels any earlier timeout first, so only one is pending. State 2 waits 600000 ms (10
     * minutes) for the user to finish buying; every other state waits 10000 ms.
     */
    public final void scheduleTimeout() {
        cancelTimeout();
        long delay;
        if (state == 2) {
            delay = 600000L;
        } else {
            delay = 10000L;
        }
        Message timeoutMessage = handler.obtainMessage(0);
        handler.sendMessageDelayed(timeoutMessage, delay);
        timeoutDeadline = SystemClock.elapsedRealtime() + delay;
    }

    /**
     * Only queues message 3, so finish runs later on the handler thread with whatever message is
     * set then.
     */
    public void sendErrorMessage() {
        handler.obtainMessage(3).sendToTarget();
    }

    // Messages: 0 = timeout, 1 = advance to the next step, 2 = stop request, 3 = finish.
    public final class PayTaskHandler extends Handler {
        public PayTaskHandler(Looper looper) {
            super(looper);
        }

        /**
         * Returns at once in state 4, so repeated finish messages report only once. Otherwise it
         * reports the result, ends the client connection, and clears the flags and every pending
         * message so nothing from this run fires later.
         */
        public final void finish() {
            if (state == 4) {
                return;
            }
            if (listener != null) {
                listener.onPurchaseStatus(sku, succeeded ? 1 : 0, message);
            }
            if (billingClient != null) {
                billingClient.endConnection();
                billingClient = null;
            }
            state = 4;
            stopRequested.set(false);
            succeeded = false;
            cancelTimeout();
            removeMessages(1);
            removeMessages(2);
            removeMessages(3);
        }

        /**
         * States 0 and 1 only record the request. State 2 stops now unless a step message is
         * already queued, which will finish the task anyway. State 3 is already stopping.
         */
        public final void handleStopRequest() {
            switch (state) {
                case 0:
                case 1:
                    stopRequested.set(true);
                    break;
                case 2:
                    if (!hasMessages(1)) {
                        stopTask();
                    }
                    break;
                case 3:
                    break;
                default:
                    Logger.error(TAG, "Cancelling pay task for sku: " + sku + " without a valid ver: " + STATE_NAMES[state]);
                    break;
            }
        }

        public final void handleComplete() {
            if (state != 2 && state != 3) {
                Logger.error(TAG, "Got an execution complete message for sku: " + sku + ". Was " + STATE_NAMES[state]);
                return;
            }
            finish();
        }

        /**
         * Moves to state 2 whatever the outcome: a flow that did not launch finishes at once, a
         * pending stop request is acted on, and otherwise the 10-minute timeout starts.
         */
        public final void handleLaunched(boolean launched) {
            if (state != 1) {
                Logger.error(TAG, "Handling launched for sku" + sku + " but task wasn't launching! Was " + STATE_NAMES[state] + ".");
                return;
            }
            state = 2;
            if (!launched) {
                handleComplete();
                return;
            }
            if (stopRequested.get()) {
                handleStopRequest();
                return;
            }
            scheduleTimeout();
        }

        /**
         * Only state 2 gets a graceful stop; a timeout in any other state finishes the task with
         * the current message.
         */
        public final void handleTimeout() {
            switch (state) {
                case 0:
                    Logger.error(TAG, "Time-out while tring to create order for sku: " + sku + ", dropping.");
                    finish();
                    break;
                case 1:
                    Logger.error(TAG, "No response from view for onLaunchBilling sku: " + sku);
                    finish();
                    break;
                case 2:
                    Logger.error(TAG, "Time-out while consume for sku: " + sku + ". Sending onStop");
                    stopTask();
                    break;
                case 3:
                    Logger.error(TAG, "No response for onStopTask for sku: " + sku);
                    finish();
                    break;
                default:
                    Logger.error(TAG, "Handleing timeout for an invalid state for sku: " + sku + ", dropping.");
                    finish();
                    break;
            }
        }

        /**
         * Runs once the order is created. A stop requested in the meantime finishes here;
         * otherwise the task moves to state 1 and connects the client under a 10-second timeout
         * that covers onTaskReady and the launch.
         */
        public final void handlePending() {
            if (state != 0) {
                Logger.error(TAG, "Sending invalid status for sku: " + sku + " that isn't pending. " + STATE_NAMES[state]);
                finish();
                return;
            }
            if (stopRequested.get()) {
                finish();
                return;
            }
            state = 1;
            scheduleTimeout();
            connectBillingClient();
        }

        /**
         * From state 2 it moves to state 3 with a 10-second timeout and queues finish; from any
         * other state it finishes directly.
         */
        public final void stopTask() {
            cancelTimeout();
            if (state != 2) {
                Logger.error(TAG, "Sending onStopTask for sku: " + sku);
                finish();
                return;
            }
            try {
                state = 3;
                scheduleTimeout();
                sendErrorMessage();
            } catch (Exception e1) {
                Logger.error(TAG, "Error sending onStopTask for sku: " + sku);
                finish();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handleTimeout();
                    break;
                case 1:
                    // Every step message cancels the running timeout, and the next step sets its
                    // own.
                    cancelTimeout();
                    if (state == 0) {
                        handlePending();
                    } else if (state == 1) {
                        // arg2 == 1 marks that the billing flow was launched.
                        handleLaunched(msg.arg2 == 1);
                    } else if (state == 2 || state == 3) {
                        handleComplete();
                    }
                    break;
                case 2:
                    if (state != 4) {
                        handleStopRequest();
                    }
                    break;
                case 3:
                    finish();
                    break;
                default:
                    Logger.error(TAG, "Unrecognised message: " + msg);
                    break;
            }
        }
    }
}
