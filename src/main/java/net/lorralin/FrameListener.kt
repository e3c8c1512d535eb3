/*
 * Declares callbacks for HTTP/2 stream events (reset, data, request headers and response headers)
 * using okhttp's frame types. DEFAULT is a do-nothing implementation whose Boolean methods all
 * return true.
 */
package net.lorralin

import okio.BufferedSource
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header

interface FrameListener {
    fun onReset(streamId: Int, errorCode: ErrorCode)
    fun onData(
        streamId: Int,
        source: BufferedSource,
        length: Int,
        inFinished: Boolean
    ): Boolean
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    companion object {
        @JvmField
        val DEFAULT: FrameListener =
            object : FrameListener {
                override fun onReset(streamId: Int, errorCode: ErrorCode) = Unit
                override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                    // onData is handed length unread bytes. DEFAULT discards them by skipping, so
                    // they are consumed rather than left in source.
                    source.skip(length.toLong())
                    return true
                }

                override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean = true

                override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean = true
            }
    }
}
