package app.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small status dialog for a running transaction. Page 1 shows a spinner with a message; page 0
 * (or any other page) shows the message alone.
 */
class StatusDialog(context: Context) : Dialog(context) {

    private lateinit var progress: ProgressBar
    private lateinit var messageView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureViews()
    }

    private fun ensureViews() {
        if (::messageView.isInitialized) return
        val density = context.resources.displayMetrics.density
        val pad = (24 * density).toInt()
        progress = ProgressBar(context)
        messageView = TextView(context).apply { setPadding(pad / 2, 0, 0, 0) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(progress)
            addView(messageView)
        }
        setContentView(root)
    }

    fun showPage(page: Int, message: String?) {
        ensureViews()
        progress.visibility = if (page == 1) View.VISIBLE else View.GONE
        messageView.text = message
    }

    fun getMessage(): CharSequence? = if (::messageView.isInitialized) messageView.text else null
}
