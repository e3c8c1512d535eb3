// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here).
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state for ads. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    int getConsentStatus();

    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    /** The stand-in's state: the device is outside every consent region. */
    final class State implements ConsentInformation {
        private volatile int consentStatus = ConsentStatus.NOT_REQUIRED;
        private volatile PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;

        State() {
        }

        /** Works out the consent state for the device's region; the success listener fires at once. */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (params == null) {
                onFailure.onConsentInfoUpdateFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Consent request parameters are missing."));
                return;
            }
            consentStatus = ConsentStatus.NOT_REQUIRED;
            privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        /** Ads may be requested once consent is obtained or not needed. */
        @Override
        public boolean canRequestAds() {
            int status = consentStatus;
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptions;
        }
    }
}
