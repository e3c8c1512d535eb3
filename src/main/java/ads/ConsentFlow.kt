package ads

import android.app.Activity
import common.Logger

/**
 * The ads consent step each page that may show ads runs on creation (app.launcher.showAdConsent):
 * updates the consent state, shows the consent form where it is required, then publishes whether
 * ads may be requested (ConsentManager.consentStatus, which the main screen's banner follows).
 */
object ConsentFlow {
    private const val TAG = "ConsentFlow"

    @JvmStatic
    fun request(activity: Activity) {
        val manager = ConsentManager.getInstance(activity.applicationContext)
        manager.showConsentForm(activity) { formError ->
            if (formError != null) {
                Logger.warn(TAG, "consent: " + formError.message)
            }
            manager.setConsentStatus(manager.canRequestAds())
        }
    }
}
