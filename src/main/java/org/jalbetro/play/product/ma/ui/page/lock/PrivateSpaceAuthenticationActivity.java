/*
 * Gates entry to the private space. After a policy check, a device that has a lock goes to pattern
 * confirmation, and an OK result from it opens the private space. A device without a lock goes to
 * the lock setup dialog. Every path ends by finishing this activity.
 */
package org.jalbetro.play.product.ma.ui.page.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.launcher.RouterActionsKt;

import org.jalbetro.play.product.ma.ui.page.lock.password.ConfirmLockPattern;

import app.launch.PermissivePolicy;

import app.profile.UserProfileStore;

import app.settings.ThemeSettingsActivity;

public class PrivateSpaceAuthenticationActivity extends ThemeSettingsActivity {

  /**
   * Registered as a field initializer, so registration happens before the activity starts, as the
   * Activity Result API requires.
   */
  public final ActivityResultLauncher authLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          (ActivityResult result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
              RouterActionsKt.openPrivateSpace(this);
            }
            // Runs whether or not confirmation succeeded.
            finish();
          });

  public final void openSetLockDialog() {
    // Reason 2 makes SetLockDialogActivity show its private space message.
    startActivity(SetLockDialogActivity.createIntent(2));
    finish();
  }

  public final void confirmPatternLock(Context context) {
    // Only the pattern profile type is confirmed here; any other type finishes without confirming.
    if (UserProfileStore.INSTANCE.getProfileType().equals("pattern")) {
      Intent intent = new Intent(context, ConfirmLockPattern.class);
      authLauncher.launch(intent);
    } else {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!PermissivePolicy.isAllowed()) {
      finish();
      return;
    }

    if (UserProfileStore.INSTANCE.isLocked()) {
      // Launches only on first creation, so a recreated activity does not start a second
      // confirmation screen.
      if (savedInstanceState == null) {
        confirmPatternLock(this);
      }
    } else {
      openSetLockDialog();
    }
  }
}
