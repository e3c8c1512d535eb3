package ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ConsentManager {
    public static ConsentManager instance;

    public interface ConsentFormCallback {
        void onConsentFormDismissed(xh.e_2 formError);
    }

    public final xh.c_2 consentInformation;
    public final MutableLiveData consentStatus;

    public ConsentManager(Context context) {
        consentInformation = xh.f_2.a(context);
        // Starts from the stored consent state; in this class only setConsentStatus updates it
        // later.
        consentStatus = new MutableLiveData<Boolean>(consentInformation.c());
    }

    /**
     * The first context passed creates the instance; contexts passed on later calls are ignored.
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
        // Reads consent information directly, so it can differ from consentStatus until
        // setConsentStatus is called.
        return consentInformation.c();
    }

    public boolean formShown;

    public void showConsentForm(Activity activity, ConsentFormCallback callback) {
        // formShown blocks overlapping requests; both completion paths clear it before calling
        // back, so the form can be requested again.
        if (formShown) {
            return;
        }
        formShown = true;
        xh.d_2 params = new xh.d_2.a_2().a();
        consentInformation.a(activity, params,
                () -> {
                    xh.f_2.b(activity, formError -> {
                        // Cleared before the callback so the callback may request the form again.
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
        return consentInformation.b() ==
                xh.c_2.c_3.REQUIRED;
    }

    public void showPrivacyOptionsForm(Activity activity, xh.b_2.a_2 dismissListener) {
        xh.f_2.c(activity, dismissListener);
    }

    public void setConsentStatus(boolean canRequestAds) {
        consentStatus.o(canRequestAds);
    }
}
