/*
 * Has the same shape as the consume request, but observe passes the stored map to
 * BillingApi.createOrder. The service is resolved from ServiceLocator on every observe call, not
 * at construction.
 */
package api.request;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.billing.api.BillingApi;

import service.BaseObservableSource;
import service.Callback;
import service.ServiceLocator;

public class UpdateRequest extends BaseObservableSource {
   public final Map params;

   public UpdateRequest(Map<String, Object> params, Callback callback) {
      super(callback);
      this.params = params;
   }

   @Override
   public Observable observe() {
      return ((BillingApi)ServiceLocator.get(BillingApi.class)).createOrder(this.params);
   }
}
