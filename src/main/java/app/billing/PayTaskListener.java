/*
 * Receives callbacks from PayTask: the purchase token, flow launch, client readiness, and the
 * final status as 1 or 0 with a message.
 */
package app.billing;

public interface PayTaskListener {
    void onPurchaseTokenReceived(String sku, String purchaseToken);

    void onBillingFlowLaunched();

    void onTaskReady(PayTask task);

    void onPurchaseStatus(String sku, int success, String message);
}
