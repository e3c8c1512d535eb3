/*
 * Gives typed access to the lock-pattern screen: two labelled rows, the pattern view, and two
 * buttons held as done and back. inflate builds the layout from LayoutIds.constraintLockPattern
 * and hands the new root to bind, and bind can also be called on an existing view. Every child
 * lookup is checked before the constructor runs, so construction happens only once all seven
 * children are found and each field is non-null. The fields are final and set once, and the class
 * adds no behavior beyond exposing them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.jalbetro.play.core.designSystem.widget.LockPatternView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintLockPatternBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout leftRowLayout;

    @NonNull
    public final LinearLayout rightRowLayout;

    @NonNull
    public final MaterialTextView leftRowLabelTxt;

    @NonNull
    public final MaterialTextView rightRowLabelTxt;

    @NonNull
    public final LockPatternView lpv;

    @NonNull
    public final MaterialButton done;

    @NonNull
    public final MaterialButton back;

    public ConstraintLockPatternBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout leftRowLayout, @NonNull LinearLayout rightRowLayout,
            @NonNull MaterialTextView leftRowLabelTxt, @NonNull MaterialTextView rightRowLabelTxt,
            @NonNull LockPatternView lpv, @NonNull MaterialButton done, @NonNull MaterialButton back) {
        this.rootView = rootView;
        this.leftRowLayout = leftRowLayout;
        this.rightRowLayout = rightRowLayout;
        this.leftRowLabelTxt = leftRowLabelTxt;
        this.rightRowLabelTxt = rightRowLabelTxt;
        this.lpv = lpv;
        this.done = done;
        this.back = back;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the root receives no parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLockPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the parent build layout params,
        // yet makes inflate return the new root rather than the parent. Attaching is done
        // afterwards, only if requested, and then requires a non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.constraintLockPattern, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintLockPatternBinding bind(@NonNull android.view.View view) {
        // Each lookup searches within the given view's children. On a miss it throws a
        // NullPointerException carrying the resource name of the missing ID, so the layout and the
        // ID table must stay in step.
        LinearLayout leftRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternLeftLayout);
        if (leftRowLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternLeftLayout));

        LinearLayout rightRowLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternRightLayout);
        if (rightRowLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternRightLayout));

        MaterialTextView leftRowLabelTxt = (MaterialTextView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternLeftText);
        if (leftRowLabelTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternLeftText));

        MaterialTextView rightRowLabelTxt = (MaterialTextView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternRightText);
        if (rightRowLabelTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternRightText));

        LockPatternView lpv = (LockPatternView) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternLockPattern);
        if (lpv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternLockPattern));

        // The button under the first-button ID is exposed as done and the one under the
        // second-button ID as back. Swapping these IDs in the layout swaps the buttons that
        // callers attach handlers to.
        MaterialButton done = (MaterialButton) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternFirstButton);
        if (done == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternFirstButton));

        MaterialButton back = (MaterialButton) ViewBindings.findChildViewById(view, ViewIds.constraintLockPatternSecondButton);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.constraintLockPatternSecondButton));

        // Casting the root last means a view that is not a ConstraintLayout fails with
        // ClassCastException only after all children were found.
        return new ConstraintLockPatternBinding((ConstraintLayout) view, leftRowLayout, rightRowLayout, leftRowLabelTxt, rightRowLabelTxt, lpv, done, back);
    }
}
