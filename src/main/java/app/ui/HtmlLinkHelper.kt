/*
 * Parses HTML into a SpannableStringBuilder. When a listener is given, it swaps each URLSpan for a
 * ClickableUrlSpan, whose onClick passes the URL to the listener instead of opening it.
 */
package app.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View

object HtmlLinkHelper {

    class ClickableUrlSpan(private val span: URLSpan, private val listener: ViewEventListener, url: String?) :
        URLSpan(url) {

        override fun onClick(view: View) {
            listener.onViewEvent(view, span.url!!)
        }
    }

    fun linkifyHtml(content: String, listener: ViewEventListener?): SpannableStringBuilder {
        val spannable = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) as SpannableStringBuilder
        for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            // Start, end and flags are read before the original span is removed, because they can
            // no longer be queried afterwards, and the replacement then covers the same text.
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            if (null != listener) {
                val clickable: ClickableUrlSpan = ClickableUrlSpan(span, listener, span.url)
                spannable.removeSpan(span)
                spannable.setSpan(clickable, start, end, flags)
            }
        }
        return spannable
    }
}
