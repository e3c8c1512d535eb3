/*
 * A suspending Retrofit GET fetching a package config file keyed by package and channel.
 */
package org.jalbetro.play.product.ma.network.retrofit;

import kotlin.coroutines.Continuation;

import org.jalbetro.play.product.ma.business.bean.LatestPackageConfig;

import retrofit2.http.GET;
import retrofit2.http.Path;

interface LatestPackageApi {
    /**
     * Retrofit URL-encodes each path value before substituting it.
     */
    @GET("/api/{pkg}/{channel}/pacge.json")
    Object fetchLatestPackageConfig(
        @Path("pkg") String pkg,
        @Path("channel") String channel,
        Continuation<? super LatestPackageConfig> continuation
    );
}
