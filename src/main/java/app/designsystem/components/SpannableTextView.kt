/*
 * Wraps a platform TextView so spanned text keeps its spans, with LinkMovementMethod letting link
 * spans react to taps; update sets the text again on each recomposition.
 */
package app.designsystem.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SpannableTextView(content: CharSequence) {
    AndroidView(factory = { context ->
        TextView(context).apply {
            setText(content, TextView.BufferType.SPANNABLE)
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }, update = { textView ->
        textView.setText(content, TextView.BufferType.SPANNABLE)
    })
}
