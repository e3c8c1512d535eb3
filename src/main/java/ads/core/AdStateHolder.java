package ads.core;

import androidx.lifecycle.k0_2;

/**
 * Both flags start FALSE and can only move to TRUE here; nothing in this class sets them back.
 */
public class AdStateHolder {
    public static final AdStateHolder INSTANCE = new AdStateHolder();
    public final k0_2 shownFlag;
    public final k0_2 dismissedFlag;

    public AdStateHolder() {
        this.shownFlag = new k0_2(Boolean.FALSE);
        this.dismissedFlag = new k0_2(Boolean.FALSE);
    }

    public static AdStateHolder getInstance() {
        return INSTANCE;
    }

    public k0_2 getDismissedFlag() {
        return dismissedFlag;
    }

    public void markShown() {
        Boolean value = (Boolean) shownFlag.g();
        // A null value is skipped, so a flag with no value stays untouched.
        if (value != null && !value.booleanValue()) {
            shownFlag.r(Boolean.TRUE);
        }

    }

    public void markDismissed() {
        Boolean value = (Boolean) dismissedFlag.g();
        if (value != null && !value.booleanValue()) {
            dismissedFlag.o(Boolean.TRUE);
        }

    }
}
