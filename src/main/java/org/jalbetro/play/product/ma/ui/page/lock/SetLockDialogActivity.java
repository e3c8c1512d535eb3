package org.jalbetro.play.product.ma.ui.page.lock;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import common.AppContext;

import host.HostActivity;

import org.jalbetro.play.product.ma.ui.page.lock.password.ChooseLockPattern;

import app.profile.UserProfileStore;

import app.resources.StringIds;

import support.LogUtils;

/**
 * SetLockDialogActivity is a dialog activity that asks the user to set up a lock.
 */
public class SetLockDialogActivity extends HostActivity
        implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
  public static final String TAG = SetLockDialogActivity.class.getSimpleName();

  /**
   * Read from the "launch_reason" extra: 2 and 3 select a message, and -1 means the extra was
   * absent.
   */
  public int launchReason;

  /**
   * @param launchReason the reason to launch this activity.
   * @return an Intent that can be used to launch this activity.
   */
  public static Intent createIntent(int launchReason) {
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(AppContext.getInstance().getPackageName(),
            SetLockDialogActivity.class.getName()));
    // NEW_TASK allows starting it from a non-activity context; the task is kept out of recents.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    intent.putExtra("launch_reason", launchReason);
    return intent;
  }

  /**
   * Based on the launchReason, show the proper message in AlertDialog.
   */
  public final void setDialogMessage(AlertDialog.Builder builder) {
    // Any other reason leaves the dialog with only a title and buttons.
    if (launchReason == 2) {
      builder.setMessage(StringIds.set_lock_message_private_space);
    } else if (launchReason == 3) {
      builder.setMessage(StringIds.set_lock_message_other);
    }
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Either button also dismisses the dialog, and onDismiss then finishes the activity.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      startActivity(new Intent(this, ChooseLockPattern.class).putExtra("launch_reason", launchReason));
    } else {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Bail out if no launch reason was given
    this.launchReason = this.getIntent().getIntExtra("launch_reason", -1);
    if (launchReason == -1) {
      LogUtils.verbose(TAG, "Invalid launch reason: " + launchReason);
      finish();
      return;
    }

    // With a lock already present there is nothing to set up.
    if (!UserProfileStore.INSTANCE.isLocked()) {
      LogUtils.info(TAG, "Launching lock setup dialog due to " + launchReason);

      // Create the Alert dialog builder
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(StringIds.set_lock_title)
              .setOnDismissListener(this)
              .setPositiveButton(StringIds.set_lock_confirm, /* listener= */ this)
              .setNegativeButton(StringIds.cancel, /* listener= */ this);
      setDialogMessage(builder);

      // Create and show the dialog
      AlertDialog alertDialog = builder.create();

      // Builds the dialog's views now so getButton returns the button before show().
      alertDialog.create();
      // The positive button ignores touches while another window covers it, so a tap passing
      // through an overlapping window cannot confirm.
      alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setFilterTouchesWhenObscured(true);
      alertDialog.show();
    } else {
      LogUtils.debug(TAG, "Closing the activity since lock is already set");
      finish();
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Close the activity after the dialog is gone
    finish();
  }
}
