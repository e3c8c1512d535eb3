/*
 * Holds typed references to the views of the frame-lock layout, so callers can reach its title,
 * subtitle, footer, content row and pattern view without repeated lookups. Callers either use
 * inflate, which builds the layout from LayoutIds.constraintFrameLock and then runs bind, or call
 * bind directly on a view they already have. bind resolves every child by its ID and stops with a
 * NullPointerException naming the first missing ID. Construction happens only after all lookups
 * pass, so a returned instance never holds a null field. The object keeps no state beyond these
 * final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import org.jalbetro.play.core.designSystem.widget.LockPatternView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintFrameLockBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final MaterialTextView titleTxt;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView subTitleTxt;

    @NonNull
    public final MaterialTextView footerTxt;

    @NonNull
    public final LockPatternView lpv;

    public ConstraintFrameLockBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
            @NonNull MaterialTextView titleTxt, @NonNull LinearLayout contentLayout,
            @NonNull MaterialTextView subTitleTxt, @NonNull MaterialTextView footerTxt,
            @NonNull LockPatternView lpv) {
        this.rootView = rootView;
        this.fl = fl;
        this.titleTxt = titleTxt;
        this.contentLayout = contentLayout;
        this.subTitleTxt = subTitleTxt;
        this.footerTxt = footerTxt;
        this.lpv = lpv;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintFrameLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintFrameLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(LayoutIds.constraintFrameLock, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintFrameLockBinding bind(@NonNull android.view.View view) {
        FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(view, ViewIds.constraintFrameLockFrameLayout);
        if (fl == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintFrameLockFrameLayout));

        MaterialTextView titleTxt = (MaterialTextView) ViewBindings.findChildViewById(view, ViewIds.constraintFrameLockTitleText);
        if (titleTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintFrameLockTitleText));

        // The content row, subtitle, footer and pattern view are found through
        // constraintLockPattern* IDs, the same constants ConstraintLockPatternBinding uses. This
        // layout must declare views under those IDs with these exact types, or the casts fail.
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternRightLayout);
        if (contentLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternRightLayout));

        MaterialTextView subTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternLeftText);
        if (subTitleTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternLeftText));

        MaterialTextView footerTxt = (MaterialTextView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternRightText);
        if (footerTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternRightText));

        LockPatternView lpv = (LockPatternView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternLockPattern);
        if (lpv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternLockPattern));

        // The root itself is cast, so bind throws ClassCastException unless the view passed in is
        // a ConstraintLayout.
        return new ConstraintFrameLockBinding((ConstraintLayout) view, fl, titleTxt, contentLayout, subTitleTxt, footerTxt, lpv);
    }
}
