/*
 * Declares three Retrofit POST calls to the billing server. Each call returns an RxJava Observable
 * of its response bean, and Retrofit builds the implementation at runtime.
 */
package app.billing.api;

import com.android.billingclient.api.Purchase;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import org.jalbetro.play.product.ma.business.billing.bean.ConsumeOrderBean;
import org.jalbetro.play.product.ma.business.billing.bean.ConsumeOrderListBean;
import org.jalbetro.play.product.ma.business.billing.bean.CreateOrderBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BillingApi {

    /**
     * The configured converter serializes the params map as the request body.
     */
    @POST("google/play/order/create")
    Observable<CreateOrderBean> createOrder(@Body Map<String, Object> params);

    @POST("google/play/order/consume")
    Observable<ConsumeOrderBean> consumeOrder(@Body Map<String, Object> params);

    /**
     * This call sends the billing library's Purchase list itself as the body instead of a
     * parameter map.
     */
    @POST("google/play/order/consume/list")
    Observable<ConsumeOrderListBean> consumeOrderList(@Body List<Purchase> purchaseList);
}
