/*
 * Asks the user to redraw the stored lock pattern. A drawn pattern with fewer than 4 cells fails
 * at once. Any longer pattern goes to a Task that compares its string form with the profile
 * password, and the Task's Result comes back through onChanged. A match sets RESULT_OK with code 0
 * and finishes once. A miss shows the wrong-pattern message, schedules the drawing to clear, and
 * starts a short lockout that disables the view and then restores the unlock state. verifyTask and
 * resultSent stop a second check from starting while one is pending or after a result was sent.
 */
package org.jalbetro.play.product.ma.ui.page.lock.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import java.util.Arrays;
import java.util.List;

import activities.BaseActivity;

import app.binding.ConstraintFrameLockBinding;

import org.jalbetro.play.core.designSystem.widget.LockPatternView;

import app.profile.UserProfileStore;

import app.resources.StringIds;

import result.Result;

import tasks.Task;

/**
 * Implements Observer so that it can receive verification results in onChanged.
 */
public class ConfirmLockPattern extends BaseActivity
    implements Observer {
  public TextView titleText;
  public TextView descriptionText;
  public LockPatternView patternView;
  public TextView messageText;
  public ConstraintFrameLockBinding binding;
  /**
   * Handler with no arguments, bound to the looper of the thread that constructs the activity; it
   * only schedules clearMessageRunnable.
   */
  public final Handler handler = new Handler();
  /**
   * Set once by finishWithResult; blocks later checks and a second setResult.
   */
  public boolean resultSent = false;

  public enum LockState {
    NeedToUnlock,
    NeedToUnlockWrong,
    LockedOut
  }

  /**
   * Posted on patternView by scheduleResetPattern; it wipes a wrong pattern after a delay.
   */
  public final Runnable resetPatternRunnable =
          new Runnable() {
            public void run() {
              patternView.clearPattern();
            }
          };
  public final Runnable clearMessageRunnable =
          new Runnable() {
            public void run() {
              messageText.setText("");
            }
          };
  public final LockPatternView.OnPatternListener patternListener =
          new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
              // Cancels a pending reset so a new drawing is not wiped mid-gesture.
              patternView.removeCallbacks(resetPatternRunnable);
            }

            @Override
            public void onPatternCellAdded(List pattern) {
            }

            @Override
            public void onPatternCleared() {
              patternView.removeCallbacks(resetPatternRunnable);
            }

            @Override
            public void onPatternDetected(List pattern) {
              // Ignores a drawing while a verification is pending or after a result was sent.
              if (verifyTask == null && !resultSent) {
                // Disabled during the check; onPatternChecked enables it again.
                patternView.setEnabled(false);
                checkPattern(pattern, new Intent());
              }
            }

            /**
             * Check whether the entered pattern is correct.
             */
            public final void checkPattern(List pattern, Intent intent) {
              // Example: a 3-cell pattern fails here without the stored password being read.
              if (pattern.size() < 4) {
                onPatternChecked(false /* matched */, intent);
              } else {
                verifyPattern(pattern);
              }
            }
          };
  public CountDownTimer lockoutTimer;
  /**
   * Not null while a verification is pending; handleVerifyResult sets it back to null.
   */
  public Task verifyTask;

  private void bindViews() {

    titleText = binding.footerTxt;
    descriptionText = binding.subTitleTxt;
    patternView = binding.lpv;
    messageText = binding.titleTxt;
    patternView.setOnPatternListener(patternListener);
    // keep parent views from intercepting the pattern gesture
    patternView.setOnTouchListener(
            (v, event) -> {
              if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stops parent views from taking the drag away from the pattern view.
                v.getParent().requestDisallowInterceptTouchEvent(true);
              }
              // Returns false so the pattern view still handles the event itself.
              return false;
            });
  }

  private void scheduleResetPattern() {
    patternView.removeCallbacks(resetPatternRunnable);
    patternView.postDelayed(resetPatternRunnable, 2500L);
  }

  @Override
  public void onChanged(Object result) {
    // The cast assumes every value delivered is a Result.
    handleVerifyResult((Result) result);
  }

  /**
   * Takes the timeout in milliseconds. onTick is empty, so only onFinish matters. Removing
   * clearMessageRunnable keeps the wrong-pattern message on screen until NeedToUnlock blanks it.
   */
  public final void startLockoutTimer(long timeout) {
    handler.removeCallbacks(clearMessageRunnable);
    updateUiForState(LockState.LockedOut);
    lockoutTimer =
            new CountDownTimer(timeout, 1000) {
              @Override
              public void onTick(long l) {
              }

              @Override
              public void onFinish() {
                handler.removeCallbacks(clearMessageRunnable);
                updateUiForState(LockState.NeedToUnlock);
              }
            }.start();
  }

  public void handleVerifyResult(Result result) {
    Intent intent = new Intent();
    verifyTask = null;
    onPatternChecked(result.isSuccess(), intent);
  }

  public final void onPatternChecked(boolean matched, Intent intent) {
    // On a miss, this enable is undone almost at once by the LockedOut state.
    patternView.setEnabled(true);
    if (matched) {
      putSuccessCode(intent);
      finishWithResult(intent);
    } else {
      updateUiForState(LockState.NeedToUnlockWrong);
      scheduleResetPattern();
      // Example: after a wrong pattern the view stays disabled for 2500 ms, then onFinish resets
      // it to NeedToUnlock.
      startLockoutTimer(
              2500);
    }
  }

  /**
   * Verifies the pattern with a task.
   *
   * @param pattern The gesture pattern.
   */
  public final void verifyPattern(final List pattern) {
    verifyTask =
            new Task(){
              @Override
              public Result call() {
                // The comparison string is Arrays.toString of the cell array, matched against the
                // profile password with TextUtils.equals.
                String passwordHash = Arrays.toString(LockPatternView.patternToArray(pattern));
                final String profilePass = UserProfileStore.INSTANCE.getProfilePassword();
                if (!TextUtils.equals(profilePass, passwordHash)) {
                  return  Result.failure(-1);
                }
                return  Result.success(true);
              }
            };
    // Passes this activity, an Observer, to the task before executing it; onChanged handles what
    // comes back.
    verifyTask.whenDone(this, this);
    verifyTask.execute();
  }

  public final void putSuccessCode(Intent intent) {
    // The caller's launcher only reads the result code; this extra goes along with it.
    intent.putExtra("code", 0);
  }

  /**
   * Shows a status message in the message text view.
   *
   * @param resId    The resource id for the string to show.
   * @param duration How long the message should be shown, in milliseconds.
   */
  public final void showMessage(int resId, long duration) {
    messageText.setText(resId);
    handler.removeCallbacks(clearMessageRunnable);
    // Don't clear the message if the duration is 0.
    if (duration != 0) {
      handler.postDelayed(clearMessageRunnable, duration);
    }
  }

  /**
   * Finishes the confirm credential activity and forward the intent extras if there is any.
   */
  public final void finishWithResult(Intent intent) {
    // Makes sure a result is set only once, even if several successes arrive.
    if (!resultSent) {
      resultSent = true;
      if (!isFinishing()) {
        setResult(Activity.RESULT_OK, intent);
        finish();
      }
    }
  }

  /**
   * Updates UI when we hit different status for confirming the credential.
   *
   * @param state The state to transfer the UI to.
   */
  public final void updateUiForState(LockState state) {
    switch (state) {
      case NeedToUnlock:
        titleText.setText(StringIds.confirm_pattern_header);
        descriptionText.setText(StringIds.confirm_pattern_description);
        messageText.setText("");
        patternView.setEnabled(true);
        patternView.enableInput();
        patternView.clearPattern();
        break;

      case NeedToUnlockWrong:
        showMessage(StringIds.wrong_pattern, 2500L);
        patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        patternView.setEnabled(true);
        patternView.enableInput();
        break;

      case LockedOut:
        // Always clear the wrong pattern
        patternView.clearPattern();
        patternView.setEnabled(
                false); // Disable the patternView
        break;
    }
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    binding = ConstraintFrameLockBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
    // pad the root view by the system bar insets
    ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, windowInsets) -> {
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
      return WindowInsetsCompat.CONSUMED;
    });
    bindViews();
    // Finishes when no lock is set. Views are bound before this check.
    if (!UserProfileStore.INSTANCE.isLocked()) {
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // A cancelled timer never reaches onFinish; onResume restores NeedToUnlock on return instead.
    if (lockoutTimer != null) {
      lockoutTimer.cancel();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    updateUiForState(LockState.NeedToUnlock);
  }
}
