/*
 * Wraps the User Messaging Platform consent state in a process-wide instance. canRequestAds reads
 * the live ConsentInformation, and showConsentForm refreshes consent info, then shows the form
 * when required. A LiveData flag mirrors whether ads may be requested; it starts from
 * canRequestAds at construction and changes only through setConsentStatus, which nothing in this
 * class calls after a form closes.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {
    public static ConsentManager instance;

    public interface ConsentFormCallback {
        void onConsentFormDismissed(FormError formError);
    }

    public final ConsentInformation consentInformation;
    public final MutableLiveData consentStatus;

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentStatus = new MutableLiveData<Boolean>(consentInformation.canRequestAds());
    }

    /**
     * The first caller's context builds the instance; later calls ignore their context argument.
     */
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager(context);
                }
            }
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Guards showConsentForm so that a call made while a request or form is still pending returns
     * without doing anything.
     */
    public boolean formShown;

    public void showConsentForm(Activity activity, ConsentFormCallback callback) {
        if (formShown) {
            return;
        }
        formShown = true;
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The success path, once the form closes or is not needed, and the update-failure path
        // both clear formShown before calling back, so a later call can try again.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                        formShown = false;
                        callback.onConsentFormDismissed(formError);
                    });
                },
                formError -> {
                    formShown = false;
                    callback.onConsentFormDismissed(formError);
                });
    }

    public LiveData<Boolean> getConsentStatusLiveData() {
        return consentStatus;
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissListener);
    }

    public void setConsentStatus(boolean canRequestAds) {
        // postValue allows calls from any thread; observers receive the value on the main thread.
        consentStatus.postValue(canRequestAds);
    }
}
