/*
 * Settings base activity that turns on edge-to-edge drawing in onCreate and exposes helpers that
 * show a transaction dialog for a target or dismiss it.
 */
package activities;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import app.core.ActivityBindingsKtKt;
import app.settings.ThemeSettingsActivity;

public class BaseSettingsActivity extends ThemeSettingsActivity {

    public final void initActivity() {
        ActivityBindingsKtKt.dismissTransactionDialog(this);
    }

    public final void sendTo(String target) {
        ActivityBindingsKtKt.showTransactionDialog(this, target);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
    }
}
