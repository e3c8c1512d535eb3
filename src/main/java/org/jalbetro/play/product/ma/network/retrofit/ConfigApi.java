/*
 * Declares suspending Retrofit POST calls for client app config and the advertising list.
 */
package org.jalbetro.play.product.ma.network.retrofit;

import kotlin.coroutines.Continuation;

import org.jalbetro.play.product.marketAccess.business.data.proto.PACQ;
import org.jalbetro.play.product.marketAccess.business.data.proto.PACQR;
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQ;
import org.jalbetro.play.product.marketAccess.business.data.proto.PALQR;

import retrofit2.http.Body;
import retrofit2.http.POST;

interface ConfigApi {
    /**
     * A trailing Continuation with an Object return is the Java form of a Kotlin suspend function,
     * which Retrofit detects.
     */
    @POST("/client/app/config")
    Object fetchAppConfig(@Body PACQ req, Continuation<? super PACQR> continuation);

    @POST("/client/advertising/list")
    Object listAdvertising(@Body PALQ req, Continuation<? super PALQR> continuation);
}
