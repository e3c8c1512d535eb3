/*
 * Starts animated drawables shown in image views, logging instead of failing when a drawable
 * cannot animate, and clears the checked state of the direct children of view groups.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.LinkedList;

import android.widget.Checkable;

public class IconAnimator {
    public static final String TAG = "s";
    public final LinkedList queue;
    public final long duration;
    public IconAnimator(long duration) { this.duration = duration; queue = new LinkedList<>(); }
    public IconAnimator() { this(500); }
    public static void startDrawable(Drawable drawable) {
        if (drawable == null) return;
        try {
            // A drawable that is not Animatable makes this cast throw ClassCastException, which is
            // caught and logged rather than propagated to the caller.
            Animatable animatable = (Animatable)drawable;
            animatable.start();
        }
        catch(ClassCastException e) {
            Log.e(TAG, "icon animation requires AnimVectorDrawable");
        }
    }
    public static void startIcon(ImageView icon) {
        // A null view does nothing, and a view without a drawable hits the null check in
        // startDrawable.
        if (icon == null) return;
        startDrawable(icon.getDrawable());
    }

    /**
     * Only direct children are visited, so views nested deeper are left checked, and children that
     * are not Checkable are skipped.
     */
    public static void uncheckAll(ViewGroup... groups) {
        for(ViewGroup group : groups) {
            for(int i = 0; i < group.getChildCount(); ++i) {
                View w = group.getChildAt(i);
                if (w instanceof Checkable) {
                    ((Checkable)w).setChecked(false);
                }
            }
        }
    }
}
