package app.core

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseActivity

/**
 * A dialog described by a model: subclasses build the Dialog in createDialog; show() builds it for
 * an activity and remembers it, button presses are published on clickEvents, dismiss() closes it.
 */
abstract class BaseDialogModel {

    /** One button press: the pressed view (null for a cancel) and its DialogInterface.BUTTON_* code. */
    class ClickEvent(val view: View?, val which: Int) {
        fun isConfirm(): Boolean = which == DialogInterface.BUTTON_POSITIVE
    }

    private val clickLiveData = MutableLiveData<ClickEvent>()

    val clickEvents: LiveData<ClickEvent> get() = clickLiveData

    private var dialog: Dialog? = null

    abstract fun createDialog(activity: BaseActivity): Dialog

    /** Builds the dialog for [activity] (not yet shown: the caller shows it). */
    fun show(activity: ComponentActivity): Dialog {
        val created = createDialog(activity as BaseActivity)
        dialog = created
        return created
    }

    fun dispatchClick(view: View?, which: Int) {
        clickLiveData.value = ClickEvent(view, which)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
