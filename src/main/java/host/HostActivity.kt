package host

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the small activities that only host a dialog (declared with a dialog theme in the
 * manifest): the dialog is built with the AppCompat builder, which needs an AppCompat activity.
 */
open class HostActivity : AppCompatActivity()
