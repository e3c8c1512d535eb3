/*
 * Wraps the device vibrator, taking it from VibratorManager on Android S and later or from the
 * vibrator service before that. Each effect is gated by an enabled flag, which the constructor and
 * setEnabled leave true only when the hardware reports a vibrator.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;

public class VibratorHelper {
    public boolean enabled;
    public final Vibrator vibrator;

    public VibratorHelper(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager)context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = vibratorManager.getDefaultVibrator();
        }
        else {
            vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        enabled = hasVibrator();
    }

    /**
     * Reads the system haptic feedback setting, treating a missing value as 0, so off; the result
     * does not change this instance's enabled flag.
     */
    public static boolean isHapticFeedbackEnabled(Context context) {
        return Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED,
                0) != 0;
    }

    public boolean hasVibrator() {
        return vibrator.hasVibrator();
    }

    /**
     * Asking to enable on a device without a vibrator still leaves the flag false.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled && hasVibrator(); }

    public final void vibratePredefined(int effectId) {
        // Predefined effects need API 29 (Q), so on older versions this call silently does
        // nothing.
        if (!enabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        vibrator.vibrate(VibrationEffect.createPredefined(effectId));
    }

    public void vibrateOneShot(long durationMs) {
        if (!enabled) return;

        vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public void vibrateClick() {
        // Older versions fall back to a 20 ms one-shot at default amplitude, because predefined
        // effects are unavailable there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibratePredefined(VibrationEffect.EFFECT_CLICK);
        }
        else {
            vibrateOneShot(20);
        }
    }
}
