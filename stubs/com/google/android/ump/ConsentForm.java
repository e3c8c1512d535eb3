// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here).
package com.google.android.ump;

/** A consent form (the stand-in never has one to show); the app uses only its dismiss listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
