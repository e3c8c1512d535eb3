package activities;

import android.os.Bundle;

import app.core.ActivityBindingsKt;
import app.settings.ThemeSettingsActivity;

public class BaseSettingsActivity extends ThemeSettingsActivity {

    /**
     * Dismisses the transaction dialog; sendTo shows it for the given target.
     */
    public final void initActivity() {
        ActivityBindingsKt.dismissTransactionDialog(this);
    }

    public final void sendTo(String target) {
        ActivityBindingsKt.showTransactionDialog(this, target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call runs before super.onCreate; keep it ahead of the base setup.
        b.x_2.b(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
    }
}
