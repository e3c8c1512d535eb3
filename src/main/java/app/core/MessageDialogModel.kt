/*
 * Describes an alert dialog as data and turns it into a Dialog: a Builder collects titles,
 * message, button labels, content type and view choices, build() reads them into a
 * MessageDialogModel, and createDialog hands the model to a DialogFactory, by default the
 * companion's AlertDialog one. Each text comes from its string resource when the res id is
 * nonzero, otherwise from the literal value. The default factory picks the body in the order
 * layout resource, custom view, then content type. It routes button taps and cancel back to the
 * model through dispatchClick, then dismisses through both the activity and the model. Any WebView
 * it creates is stored back into the model and reused by later dialogs.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.ui.ThemeColors as AppResources
import app.ui.BaseActivity

/**
 * Values are read from the Builder once at construction; only contentType and webView stay
 * writable afterwards, and the default factory writes webView on the first HTML or web-page
 * render.
 */
class MessageDialogModel(builder: Builder) : BaseDialogModel() {

    /**
     * Marker type with no members; a model holds at most one, read only through getHeaderOf.
     */
    interface Header

    private val positiveText: String? = builder.positiveText
    /**
     * Same rule for every res/literal pair here: a nonzero resource id wins in the matching
     * getter, and 0 means the literal value is used instead.
     */
    val positiveTextRes: Int = builder.positiveTextRes

    private val negativeText: String? = builder.negativeText
    val negativeTextRes: Int = builder.negativeTextRes

    val messageRes: Int = builder.messageRes
    private val message: CharSequence? = builder.message
    /**
     * When set, getMessage passes the resolved text through String.format before any HTML parsing,
     * e.g. message "%d left" with args [3] becomes "3 left".
     */
    private val formatArgs: Array<Any?>? = builder.formatArgs

    private val title: String? = builder.title
    val titleRes: Int = builder.titleRes

    private val header: Header? = builder.header
    val viewRes: Int = builder.viewRes
    /**
     * Decides in getMessage whether the text is HTML-parsed for links, and in the default factory
     * whether the body is a plain message or a WebView.
     */
    var contentType: Int = builder.contentType
    /**
     * Starts as the Builder's WebView; setWebViewOf replaces it with the one the default factory
     * creates, so later dialogs from this model reuse that view.
     */
    private var webView: WebView? = builder.webView

    val cancelable: Boolean = builder.cancelable

    private val view: View? = builder.view

    val dismissOnClick: Boolean = builder.dismissOnClick
    val dismissOnOutside: Boolean = builder.dismissOnOutside

    private val factory: DialogFactory = builder.factory

    /**
     * Resolves the body in a fixed order: resource, else literal, then format args, then link
     * rewriting only for CONTENT_TYPE_TEXT; for HTML and web-page types the formatted string is
     * returned unchanged and the factory feeds it to a WebView.
     */
    fun getMessage(): CharSequence? {
        val res = messageRes
        var message: CharSequence? = if (res != 0) {
            AppResources.getString(res)
        } else {
            this.message
        }
        formatArgs?.let {
            message = String.format(message.toString(), *it)
        }
        if (contentType == CONTENT_TYPE_TEXT) {
            // Text content is parsed as HTML and its links are routed to onLinkClick
            try {
                // The cast expects fromHtml to return a SpannableStringBuilder; if it does not, or
                // parsing throws, the catch falls through to a plain SpannableString with no link
                // rewriting.
                val spanned = Html.fromHtml(message.toString()) as SpannableStringBuilder
                spanned.run {
                    // Each URLSpan is swapped for a ClickableUrlSpan at the same start, end and
                    // flags, so the link text and styling stay in place while a tap goes to
                    // onLinkClick instead of the default URL handling.
                    getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
                        val s = getSpanStart(span)
                        val e = getSpanEnd(span)
                        val flags = getSpanFlags(span)
                        val url = span?.url
                        val clickable = ClickableUrlSpan(span, this@MessageDialogModel, url)
                        spanned.removeSpan(span)
                        spanned.setSpan(clickable, s, e, flags)
                    }
                }
                return spanned
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when parsing or the cast failed.
            return SpannableString(message)
        }
        return message
    }

    fun getPositiveText(): String? {
        return if (positiveTextRes != 0) {
            AppResources.getString(positiveTextRes)
        } else positiveText
    }

    fun getNegativeText(): String? {
        return if (negativeTextRes != 0) {
            AppResources.getString(negativeTextRes)
        } else negativeText
    }

    fun getTitle(): String? {
        return if (titleRes != 0) {
            AppResources.getString(titleRes)
        } else title
    }

    /**
     * Uses the factory set in the Builder, which is the default one unless replaced.
     */
    override fun createDialog(activity: BaseActivity): Dialog {
        return factory.create(activity, this)
    }

    /**
     * Link taps from ClickableUrlSpan arrive here with the original span's URL; the body is empty,
     * so a tap currently has no effect.
     */
    fun onLinkClick(view: View, link: String?) {
    }

    companion object {

        /**
         * Builds an AlertDialog from the model and wires its buttons and cancel back to the model.
         */
        private val DEFAULT_FACTORY = object : DialogFactory {
            override fun create(activity: BaseActivity, model: MessageDialogModel): Dialog {
                val builder = AlertDialog.Builder(activity).apply {
                    getTitleOf(model)?.let {
                        setTitle(it)
                    }
                    when {
                        // Body precedence: a nonzero layout resource wins, then a custom View,
                        // then the content type; e.g. a model with viewRes set and contentType
                        // HTML shows only the layout and never loads the HTML.
                        getViewResOf(model) != 0 -> {
                            setView(getViewResOf(model))
                        }
                        getCustomView(model) != null -> {
                            setView(getCustomView(model)!!)
                        }
                        else -> {
                            // CONTENT_TYPE_TEXT (0) has no branch of its own and falls to else,
                            // which shows the link-rewritten Spannable from getMessage.
                            when (getContentTypeOf(model)) {
                                1 -> {
                                    setMessage(getMessageOf(model))
                                }
                                CONTENT_TYPE_HTML -> {
                                    // Reuses the model's WebView or creates and stores one; it is
                                    // first removed from any old parent because Android will not
                                    // add a View that already has a parent, which happens when a
                                    // second dialog is built from the same model.
                                    setView((getWebViewOf(model) ?: WebView(activity).also {
                                        setWebViewOf(model, it)
                                    }).apply {
                                        (parent as? ViewGroup)?.removeView(this)
                                        // Here the message is treated as HTML markup.
                                        loadData(getMessageOf(model).toString(),
                                            "text/html", "UTF-8")
                                    })
                                }
                                CONTENT_TYPE_WEB_PAGE -> {
                                    setView((getWebViewOf(model) ?: WebView(activity).also {
                                        setWebViewOf(model, it)
                                    }).apply {
                                        (parent as? ViewGroup)?.removeView(this)
                                        // Here the message is the URL to load.
                                        loadUrl(getMessageOf(model).toString())
                                    })
                                }
                                else -> {
                                    setMessage(getMessageOf(model))
                                }
                            }
                        }
                    }
                    // One listener serves both buttons and receives the index of the tapped
                    // button.
                    val listener = DialogInterface.OnClickListener { dialog, which ->
                        onClick(model, dialog, which)
                    }
                    setPositiveButton(model.getPositiveText(), listener)
                    setNegativeButton(model.getNegativeText(), listener)
                    // The Builder defaults cancelable to false, so back-press cancel and onCancel
                    // only happen when a caller enabled it.
                    setCancelable(isCancelableOf(model))
                    // Cancelling reports a neutral click with no View, then dismisses through the
                    // activity and the model regardless of dismissOnClick.
                    setOnCancelListener { di ->
                        onCancel(model, activity, di)
                    }
                    setOnDismissListener { }
                }
                return builder.create().apply {
                    // The buttons only exist once the dialog has been shown
                    show()
                    dismiss()

                    // Setting the button's own click listener replaces AlertDialog's internal
                    // handler, so the DialogInterface listener above and the automatic dismiss no
                    // longer run on a tap; whether the dialog closes then depends only on
                    // dismissOnClick.
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { view ->
                        onPositiveClick(model, activity, view)
                    }
                    getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { view ->
                        onNegativeClick(model, activity, view)
                    }
                    getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { view ->
                        onNeutralClick(model, activity, view)
                    }
                }
            }

            // Looks up the button View from its index before dispatching.
            private fun onClick(model: MessageDialogModel, dialog: DialogInterface, which: Int) {
                model.dispatchClick((dialog as AlertDialog).getButton(which), which)
            }
            private fun onCancel(model: MessageDialogModel, activity: BaseActivity, dialog: DialogInterface) {
                model.dispatchClick(null, DialogInterface.BUTTON_NEUTRAL)
                activity.dismissTransactionDialog()
                model.dismiss()
            }

            // Each button handler reports the click first and only then, if dismissOnClick is true
            // (the Builder default), dismisses; with it false the dialog stays open after the tap.
            private fun onPositiveClick(model: MessageDialogModel, activity: BaseActivity, view: View) {
                model.dispatchClick(view, DialogInterface.BUTTON_POSITIVE)
                if (isDismissOnClick(model)) {
                    activity.dismissTransactionDialog()
                    model.dismiss()
                }
            }

            private fun onNegativeClick(model: MessageDialogModel, activity: BaseActivity, view: View) {
                model.dispatchClick(view, DialogInterface.BUTTON_NEGATIVE)
                if (isDismissOnClick(model)) {
                    activity.dismissTransactionDialog()
                    model.dismiss()
                }
            }

            private fun onNeutralClick(model: MessageDialogModel, activity: BaseActivity, view: View) {
                model.dispatchClick(view, DialogInterface.BUTTON_NEUTRAL)
                if (isDismissOnClick(model)) {
                    activity.dismissTransactionDialog()
                    model.dismiss()
                }
            }
        }

        /**
         * The Builder starts with this factory.
         */
        fun getDefaultFactory(): DialogFactory {
            return DEFAULT_FACTORY
        }

        /**
         * These helpers give the factory and span code read access to the model's private state.
         */
        private fun isDismissOnClick(model: MessageDialogModel): Boolean {
            return model.dismissOnClick
        }

        private fun getMessageOf(model: MessageDialogModel): CharSequence? {
            return model.getMessage()
        }

        private fun getCustomView(model: MessageDialogModel): View? {
            return model.view
        }

        private fun getViewResOf(model: MessageDialogModel): Int {
            return model.viewRes
        }

        private fun getHeaderOf(model: MessageDialogModel): Header? {
            return model.header
        }

        private fun getContentTypeOf(model: MessageDialogModel): Int {
            return model.contentType
        }

        private fun getTitleOf(model: MessageDialogModel): String? {
            return model.getTitle()
        }

        private fun getWebViewOf(model: MessageDialogModel): WebView? {
            return model.webView
        }

        private fun isCancelableOf(model: MessageDialogModel): Boolean {
            return model.cancelable
        }

        private fun setWebViewOf(model: MessageDialogModel, webView: WebView?) {
            // The only place webView is written after construction.
            model.webView = webView
        }

        /**
         * These three values match the ContentType IntDef; the factory also handles a literal 1,
         * which shows a plain message like the else branch.
         */
        private const val CONTENT_TYPE_TEXT = 0
        private const val CONTENT_TYPE_HTML = 2
        private const val CONTENT_TYPE_WEB_PAGE = 3
    }

    /**
     * Lets a caller replace how a model becomes a Dialog; the model passes itself to create.
     */
    interface DialogFactory {
        fun create(activity: BaseActivity, model: MessageDialogModel): Dialog
    }

    /**
     * Defaults are no texts (null or 0), cancelable false, dismissOnClick true, dismissOnOutside
     * false, text content and the default factory; fields without a public setter can only be set
     * from inside this module.
     */
    class Builder {
        internal var positiveText: String? = null
        internal var negativeText: String? = null
        internal var title: String? = null
        internal var message: CharSequence? = null
        internal var formatArgs: Array<Any?>? = null
        internal var header: Header? = null
        internal var factory: DialogFactory = getDefaultFactory()

        internal var cancelable: Boolean = false
        internal var dismissOnClick: Boolean = true
        internal var dismissOnOutside: Boolean = false

        @StringRes
        internal var titleRes: Int = 0

        @StringRes
        internal var messageRes: Int = 0

        @StringRes
        internal var positiveTextRes: Int = 0

        @StringRes
        internal var negativeTextRes: Int = 0

        @LayoutRes
        internal var viewRes: Int = 0
        internal var view: View? = null
        @ContentType
        internal var contentType: Int = CONTENT_TYPE_TEXT

        internal var webView: WebView? = null

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun setDismissOnClick(dismissOnClick: Boolean) {
            this.dismissOnClick = dismissOnClick
        }

        fun setMessage(message: CharSequence?) {
            this.message = message
        }

        /**
         * A nonzero id here overrides the setMessage text in getMessage.
         */
        fun setMessageRes(message: Int) {
            this.messageRes = message
        }

        fun setPositiveTextRes(textRes: Int) {
            this.positiveTextRes = textRes
        }

        fun setNegativeTextRes(textRes: Int) {
            this.negativeTextRes = textRes
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setTitleRes(titleRes: Int) {
            this.titleRes = titleRes
        }

        /**
         * Each call returns a new model that reads the current values; objects such as view,
         * webView and formatArgs are shared by reference with the Builder.
         */
        fun build(): MessageDialogModel {
            return MessageDialogModel(this)
        }
    }

    /**
     * Source-retained lint check on contentType; it does not stop other ints at runtime.
     */
    @IntDef(CONTENT_TYPE_TEXT, CONTENT_TYPE_HTML, CONTENT_TYPE_WEB_PAGE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class ContentType

    /**
     * Keeps the original span so a click reports its URL; the url is also passed to URLSpan so the
     * link target it reports stays the same.
     */
    private class ClickableUrlSpan(
        private val span: URLSpan?,
        private val model: MessageDialogModel,
        url: String?,
    ) : URLSpan(url) {
        override fun onClick(widget: View) {
            getHeaderOf(model)
            model.onLinkClick(widget, span?.url)
        }
    }
}
