/*
 * Declares four suspending Retrofit POST calls for Google Play product listing and order transfer,
 * VIP info and redeem codes; each sends one request message as the body and hands the matching
 * response to the caller's coroutine.
 */
package org.jalbetro.play.product.ma.network.retrofit;

import kotlin.coroutines.Continuation;

import org.jalbetro.play.product.marketAccess.business.data.proto.PPLQ;
import org.jalbetro.play.product.ma.business.data.proto.PPLQR;
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRC;
import org.jalbetro.play.product.marketAccess.business.data.proto.PRCCRR;
import org.jalbetro.play.product.marketAccess.business.data.proto.PVQ;
import org.jalbetro.play.product.ma.business.data.proto.PVQR;
import org.jalbetro.play.product.ma.business.data.proto.PVRCRC;
import org.jalbetro.play.product.marketAccess.business.data.proto.PVRCRR;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface BillingApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path on the
     * base URL is dropped.
     */
    @POST("/google/play/product/list/query")
    Object listGoogleProducts(@Body PPLQ req, Continuation<? super PPLQR> continuation);

    @POST("/google/play/transfer/order")
    Object transferGoogleOrder(@Body PVRCRC req, Continuation<? super PVRCRR> continuation);

    @POST("/user/info/vip/query")
    Object queryVipInfo(@Body PVQ req, Continuation<? super PVQR> continuation);

    @POST("/redeem/code/consume")
    Object consumeRedeemCode(@Body PRCCRC req, Continuation<? super PRCCRR> continuation);
}
