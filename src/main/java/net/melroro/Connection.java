/*
 * Declares the steps of one HTTP exchange over okhttp3 types: connecting, sending the request and
 * its body sink, reading headers and body, and cancelling.
 */
package net.melroro;

import em.Sink;
import em.Source;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.Route;

public interface Connection {
   void cancel();

   void connect();

   Route getRoute();

   Sink createRequestSink(Request request, long contentLength);

   Response.Builder openResponseHeaders(boolean expectContinue);

   void sendRequest(Request request);

   void finishRequest();

   long getRequestLength(Response response);

   Source openResponseSource(Response response);
}
