/*
 * An IOException carrying the ErrorCode of a reset stream, also shown in its message.
 */
package net.lorralin

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(
    val errorCode: ErrorCode
) : IOException("stream was reset: $errorCode")
