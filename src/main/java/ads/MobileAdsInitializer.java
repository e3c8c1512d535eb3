/*
 * Lazily created singleton that starts the Mobile Ads SDK at most once per process. It publishes
 * completion through LiveData, which starts false and is posted true when the SDK's callback
 * fires.
 */
package ads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.support.LazyValue;
import app.support.Logger;
import app.util.HostAppInfo;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

public class MobileAdsInitializer {
    public static final String TAG = "b";
    public final MutableLiveData initResult = new MutableLiveData<Boolean>(false);
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    private final static LazyValue<MobileAdsInitializer> PROVIDER = new LazyValue<MobileAdsInitializer>() {

        @Override
        public MobileAdsInitializer compute() {
            return new MobileAdsInitializer();
        }
    };

    public static MobileAdsInitializer getInstance() {
        return (MobileAdsInitializer) PROVIDER.get();
    }

    public LiveData<Boolean> getInitResult() {
        return initResult;
    }

    public void initialize() {
        doInitialize();
    }

    public final void doInitialize() {
        // getAndSet checks and marks in one atomic step, so every call after the first returns
        // without initializing again, even when calls are concurrent.
        if (initialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(HostAppInfo.applicationContext, status -> {
            Logger.info(TAG, "onInitializationComplete");
            initResult.postValue(Boolean.TRUE);
        });
    }
}
