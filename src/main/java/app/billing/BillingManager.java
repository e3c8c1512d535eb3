package app.billing;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import common.AppContext;
import app.support.Logger;

import app.core.DeviceInfoProvider;

import ads.util.AppExecutors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.Callback;

import order.RechargeOrder;

import org.jalbetro.play.product.ma.business.billing.bean.ConsumeOrderBean;
import org.jalbetro.play.product.ma.business.billing.bean.CreateOrderBean;
import org.jalbetro.play.product.ma.business.db.BusinessDatabase;

import api.request.AppsObservableSource;
import api.request.QueryRequest;
import api.request.UpdateRequest;

import model.RunResult;

import app.support.CollectionUtils;
import app.support.LazyValue;

import time.TimeSource;

import app.ads.UIFlow;

public class BillingManager {
    public static final String TAG = "e";
    /**
     * Supplies the single instance returned by getInstance; compute builds a manager together with
     * its BillingClient.
     */
    private static final LazyValue INSTANCE_FACTORY = new LazyValue() {
        @Override
        public BillingManager compute() {
            return new BillingManager();
        }
    };
    /**
     * -1 means not connected, 0 means a connection attempt is in progress, and 1 means setup
     * finished; it is volatile so connect can read it outside the lock and see writes from the
     * setup listener.
     */
    public volatile int connectionState = -1;
    /**
     * Maps product id to ProductDetails, filled asynchronously by loadProductDetails and guarded
     * by synchronizing on the map itself; a lookup made before the first query returns gets null.
     */
    public final HashMap productDetails = new HashMap();
    /**
     * Maps sku to its active PayTask, at most one per sku, and is guarded by synchronizing on the
     * map; ensurePendingOrder skips consumption for any sku present here so that task's own flow
     * consumes the purchase.
     */
    public final HashMap taskMap = new HashMap();
    /**
     * Passes every update to handlePurchases whatever the response code; a failed result with no
     * purchases is then dropped by the empty-list check there.
     */
    public final PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
        Logger.debug(TAG, "code: " + billingResult.getResponseCode());
        handlePurchases(purchases);
    };
    public final BillingClient billingClient;

    /**
     * Receives the results of server calls; for consumption, onSuccess also carries failures in
     * the success field, so callers must check success instead of treating onSuccess as a finished
     * purchase.
     */
    public interface BillingCallback {
        void onError(Throwable th);

        void onSuccess(BillingRequest billingRequest);
    }

    /**
     * Serves as both request and reply, with different fields set per call: createOrder replies
     * with only sku set, consumePurchase with only success and consumptionState.
     */
    public static class BillingRequest {
        public String sku;
        public String orderId;
        public String purchaseToken;
        public int success;
        public int consumptionState;
    }

    /**
     * Pending purchases for one-time products must be enabled before the builder will build a
     * client; every purchase update for this client goes to purchaseListener.
     */
    public BillingManager() {
        this.billingClient = BillingClient.newBuilder(AppContext.get())
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .setListener(this.purchaseListener).build();
    }

    public static BillingManager getInstance() {
        return (BillingManager) INSTANCE_FACTORY.get();
    }

    /**
     * Only starts the connection; product details and the purchase check follow from the setup
     * callback.
     */
    public static void init() {
        getInstance().connect();
    }

    /**
     * Asks the server to consume one purchase identified by sku, order id and token; the reply is
     * handled on the adaptive executor because it writes to the recharge table.
     */
    public void consumePurchase(BillingCallback cb, BillingRequest request) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", AppContext.get().getPackageName());
        params.put("sku", request.sku);
        params.put("deviceId", DeviceInfoProvider.getInstance().getDeviceName());
        params.put("orderId", request.orderId);
        params.put("purchaseToken", request.purchaseToken);
        new QueryRequest(params, new Callback() {
            @Override
            public void onSuccess(Object result) {
                handleConsumeResponse((ConsumeOrderBean) result);
            }

            public void handleConsumeResponse(final ConsumeOrderBean bean) {
                AppExecutors.getAdaptiveExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A 200 reply stores the server's consumption state against the order id,
                        // even when cb is null. Only state 1 counts as success: a reply with state
                        // 0 yields success 0 and consumptionState 0.
                        if (bean.getCode() == 200) {
                            int consumptionState = bean.getResult().getConsumption_state();
                            Logger.debug(BillingManager.TAG, "consume state: " + consumptionState);
                            BusinessDatabase.getDatabase().rechargeDao().updateConsumptionState(request.orderId, consumptionState);
                            if (cb != null) {
                                if (consumptionState == 1) {
                                    BillingRequest request2 = new BillingRequest();
                                    request2.success = 1;
                                    request2.consumptionState = consumptionState;
                                    cb.onSuccess(request2);
                                    return;
                                }
                                BillingRequest request3 = new BillingRequest();
                                request3.success = 0;
                                request3.consumptionState = consumptionState;
                                cb.onSuccess(request3);
                                return;
                            }
                            return;
                        }
                        // Any other response code is reported as success 0 with state 0, through
                        // onSuccess and not onError.
                        if (cb != null) {
                            BillingRequest request4 = new BillingRequest();
                            request4.success = 0;
                            request4.consumptionState = 0;
                            cb.onSuccess(request4);
                        }
                    }
                });
            }

            // Transport failures go to onError; when cb is null the error is dropped.
            @Override
            public void onError(Throwable e2) {
                BillingCallback billingCallback = cb;
                if (billingCallback != null) {
                    billingCallback.onError(e2);
                }
            }
        }).send();
    }

    /**
     * Returns null when a task for the sku already exists, so two purchases of one sku cannot run
     * at once; removePayTask must be called before another task can be made.
     */
    public PayTask createPayTask(String sku, PayTaskListener listener) {
        synchronized (this.taskMap) {
            if (!this.taskMap.containsKey(sku)) {
                PayTask task = new PayTask(sku, listener);
                this.taskMap.put(sku, task);
                return task;
            }
            Logger.error(TAG, "Task for sku: " + sku + " exists");
            return null;
        }
    }

    /**
     * Creates a server order for request.sku, then records it locally with no purchase token;
     * PayTask fills in the token later by order id.
     */
    public void createOrder(final BillingCallback callback, final BillingRequest request) {
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", AppContext.get().getPackageName());
        params.put("sku", request.sku);
        params.put("deviceId", DeviceInfoProvider.getInstance().getDeviceName());
        new UpdateRequest(params, new Callback() {
            @Override
            public void onSuccess(Object result) {
                handleCreateOrderResponse((CreateOrderBean) result);
            }

            public void handleCreateOrderResponse(CreateOrderBean orderBean) {
                // The insert runs on the pool executor before the callback fires, so the local row
                // exists by the time PayTask moves on.
                String orderId = orderBean.getResult().getOrder_id();
                final String orderId2 = orderId;
                AppExecutors.getPoolExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        BusinessDatabase.getDatabase().rechargeDao().insert(ImmutableList.of(new RechargeOrder(0, request.sku, orderId2, null, 0L, TimeSource.INSTANCE.now())));
                        if (callback != null) {
                            // The created order id is handed back in the sku slot.
                            BillingRequest request2 = new BillingRequest();
                            request2.sku = orderId2;
                            callback.onSuccess(request2);
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e2) {
                Logger.error(BillingManager.TAG, "createOrder failed");
                BillingCallback billingCallback = callback;
                if (billingCallback != null) {
                    billingCallback.onError(e2);
                }
            }
        }).send();
    }

    /**
     * Makes sure a completed Play purchase has a local record and is consumed on the server.
     * Database reads and writes run on the calling thread, which for the call from handlePurchases
     * is the adaptive executor.
     */
    public final void ensurePendingOrder(String sku, String orderId, String purchaseToken) {
        if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(purchaseToken)) {
            return;
        }
        RechargeOrder item = BusinessDatabase.getDatabase().rechargeDao().getByOrderId(orderId);
        // State 1 marks an order already consumed, so the same purchase seen again in a later
        // query is not sent again.
        if (item != null && item.getState() == 1L) {
            Logger.debug(TAG, String.format("ensurePendingOrderIfNeededOnce sku: %s order: %s token: %s has consumed", sku, orderId, "***"));
            return;
        }
        // A purchase with no local row gets one, with its token, so that consumePurchase can later
        // update its state by order id.
        if (item == null) {
            BusinessDatabase.getDatabase().rechargeDao().insert(ImmutableList.of(new RechargeOrder(0, sku, orderId, purchaseToken, 0L, TimeSource.INSTANCE.now())));
        }
        Logger.debug(TAG, String.format("ensurePendingOrderIfNeededOnce sku: %s order: %s token: %s", sku, orderId, "***"));
        // A running PayTask for this sku consumes its own purchase, and a second consume request
        // from here would compete with it.
        synchronized (this.taskMap) {
            if (this.taskMap.containsKey(sku)) {
                Logger.debug(TAG, String.format("ensurePendingOrderIfNeededOnce sku: %s order: %s token: %s. droping for task is handling", sku, orderId, "***"));
                return;
            }
        }
        BillingRequest request = new BillingRequest();
        request.sku = sku;
        request.orderId = orderId;
        request.purchaseToken = purchaseToken;
        // Errors are ignored; on success the account info is refreshed with no callback.
        consumePurchase(new BillingCallback() {
            @Override
            public void onError(Throwable e2) {
            }

            @Override
            public void onSuccess(BillingRequest response) {
                if (response.success == 1) {
                    BillingManager.this.syncOrdersFromServer(null);
                }
            }
        }, request);
    }

    /**
     * Does nothing until setup has finished; connect runs this query once setup succeeds.
     */
    public final void queryInAppPurchases() {
        if (this.connectionState != 1) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        this.billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            // Only response code 0 (OK) forwards purchases; failed queries are dropped.
            if (billingResult.getResponseCode() == 0) {
                BillingManager.this.handlePurchases(purchases);
            }
        });
    }

    /**
     * Fetches account state from the server and passes its duration and renew time, in epoch
     * milliseconds, to UIFlow.
     */
    public void syncOrdersFromServer(final BillingCallback callback) {
        new AppsObservableSource(new Callback() {
            @Override
            public void onError(Throwable e2) {
                BillingCallback billingCallback = callback;
                if (billingCallback != null) {
                    billingCallback.onError(e2);
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleAppsResponse((RunResult) result);
            }

            public void handleAppsResponse(RunResult runResult) {
                // A null result or a duration of -1 counts as failure and is reported as a generic
                // network error; callback may be null.
                if (runResult != null && runResult.getDuration() != -1) {
                    UIFlow.getInstance().updateUserInfo(runResult.getDuration(), runResult.getRenewTime().toEpochMilliseconds());
                    if (callback != null) {
                        callback.onSuccess(null);
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    callback.onError(new Exception("Network error: unknown"));
                }
            }
        }).send();
    }

    public ProductDetails getProductDetails(String sku) {
        ProductDetails details;
        synchronized (this.productDetails) {
            details = (ProductDetails) this.productDetails.get(sku);
        }
        return details;
    }

    /**
     * Hands the work to the adaptive executor because ensurePendingOrder touches the database; a
     * null or empty list is ignored.
     */
    public final void handlePurchases(final List purchases) {
        if (!CollectionUtils.isNullOrEmpty(purchases)) {
            AppExecutors.getAdaptiveExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        // State 1 is a completed purchase; pending and other states are only
                        // logged.
                        if (purchase.getPurchaseState() == 1) {
                            // The order id was attached to the purchase when the billing flow was launched.
                            com.android.billingclient.api.AccountIdentifiers productIds = purchase.getAccountIdentifiers();
                            String sku = productIds != null ? productIds.getObfuscatedAccountId() : null;
                            if (!TextUtils.isEmpty(sku)) {
                                // The local order's sku is preferred. If the order is unknown or
                                // has no sku, the purchase's first product id is used, and a
                                // purchase with no products is skipped.
                                RechargeOrder item = BusinessDatabase.getDatabase().rechargeDao().getByOrderId(sku);
                                if (item != null && !TextUtils.isEmpty(item.getSku())) {
                                    BillingManager.this.ensurePendingOrder(item.getSku(), sku, purchase.getPurchaseToken());
                                } else {
                                    List skuList = purchase.getProducts();
                                    if (!CollectionUtils.isNullOrEmpty(skuList)) {
                                        BillingManager.this.ensurePendingOrder((String) skuList.get(0), sku, purchase.getPurchaseToken());
                                    }
                                }
                            }
                        } else {
                            Logger.debug(BillingManager.TAG, purchase.getProducts() + "|" + purchase.getPurchaseState());
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses double-checked locking on connectionState: the first caller moves it from -1 to 0
     * inside the lock, so concurrent calls start only one connection. Calls made while it is 0 do
     * nothing; calls made at 1 refresh details and purchases.
     */
    public void connect() {
        if (this.connectionState < 0) {
            synchronized (this) {
                if (this.connectionState < 0) {
                    this.connectionState = 0;
                    this.billingClient.startConnection(new BillingClientStateListener() {
                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == 0) {
                                Logger.debug(BillingManager.TAG, "GAM1");
                                BillingManager.this.connectionState = 1;
                                BillingManager.onSetupLoadDetails(BillingManager.this);
                                BillingManager.onBillingConnected(BillingManager.this);
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                            Logger.debug(BillingManager.TAG, "GAM2");
                            // Resetting to -1 lets the next connect call start a fresh connection;
                            // nothing here reconnects on its own.
                            BillingManager.this.connectionState = -1;
                        }
                    });
                }
            }
        } else if (this.connectionState == 1) {
            loadProductDetails();
            queryInAppPurchases();
        }
    }

    public static void onBillingConnected(BillingManager mgr) {
        mgr.queryInAppPurchases();
    }

    public static void onSetupLoadDetails(BillingManager mgr) {
        mgr.loadProductDetails();
    }

    /**
     * Requests details for four fixed inapp product ids; the result arrives asynchronously, so the
     * log after the call runs before the cache is filled.
     */
    public final void loadProductDetails() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId("vip1.annual").setProductType("inapp").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("vip1.month").setProductType("inapp").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("vip1.quarter").setProductType("inapp").build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("vip1.month.discount").setProductType("inapp").build())).build();
        Logger.debug(TAG, "GAM3");
        this.billingClient.queryProductDetailsAsync(params, (billingResult, detailsList) -> {
            // An error or empty result leaves the cache unchanged; entries are added or replaced
            // but never removed.
            if (!CollectionUtils.isNullOrEmpty(detailsList)) {
                Logger.debug(TAG, "GAM5 : " + detailsList.size());
                for (ProductDetails details : detailsList) {
                    synchronized (this.productDetails) {
                        this.productDetails.put(details.getProductId(), details);
                    }
                }
            }
        });
        Logger.debug(TAG, "GAM4");
    }

    /**
     * Frees the sku so createPayTask can make a new task; removing an absent sku does nothing.
     */
    public void removePayTask(String sku) {
        synchronized (this.taskMap) {
            PayTask task = (PayTask) this.taskMap.remove(sku);
        }
    }
}
