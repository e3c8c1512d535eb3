/*
 * Wraps the root-only layout: inflate builds LayoutIds.constraintRoot, and bind casts the view to
 * ConstraintLayout with no child lookups, since this binding tracks only the root.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;

public final class ConstraintRootBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(LayoutIds.constraintRoot, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ConstraintRootBinding bind(@NonNull android.view.View view) {
        // The explicit check throws a NullPointerException labelled rootView instead of binding a
        // null root. A view that is not a ConstraintLayout still fails at the cast.
        if (view == null) throw new NullPointerException("rootView");
        return new ConstraintRootBinding((ConstraintLayout) view);
    }
}
