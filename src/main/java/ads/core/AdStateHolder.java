/*
 * Process-wide pair of LiveData flags, shown and dismissed, both starting false. Each mark method
 * flips its flag from false to true only, and no method here sets either back. markShown uses
 * setValue, which LiveData allows only on the main thread, while markDismissed uses postValue, so
 * it may be called from any thread and observers see the change later.
 */
package ads.core;

import androidx.lifecycle.MutableLiveData;

public class AdStateHolder {
    public static final AdStateHolder INSTANCE = new AdStateHolder();
    public final MutableLiveData shownFlag;
    public final MutableLiveData dismissedFlag;

    public AdStateHolder() {
        this.shownFlag = new MutableLiveData(Boolean.FALSE);
        this.dismissedFlag = new MutableLiveData(Boolean.FALSE);
    }

    public static AdStateHolder getInstance() {
        return INSTANCE;
    }

    public MutableLiveData getDismissedFlag() {
        return dismissedFlag;
    }

    public void markShown() {
        Boolean value = (Boolean) shownFlag.getValue();
        if (value != null && !value.booleanValue()) {
            shownFlag.setValue(Boolean.TRUE);
        }

    }

    public void markDismissed() {
        Boolean value = (Boolean) dismissedFlag.getValue();
        if (value != null && !value.booleanValue()) {
            dismissedFlag.postValue(Boolean.TRUE);
        }

    }
}
