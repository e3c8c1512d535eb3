/*
 * Gives typed access to the tertiary coordinator Compose layout, pairing its CoordinatorLayout
 * root with two ComposeView hosts. The three-argument inflate builds
 * LayoutIds.coordinatorComposeTertiary, optionally adds it to the parent, and calls bind; callers
 * holding an inflated view can call bind directly. bind resolves the first ComposeView and then
 * the second, throwing a NullPointerException with the missing ID's resource name, so construction
 * follows only when both views are found.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorComposeTertiaryBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewTertiary;

    @NonNull
    public final ComposeView secondComposeViewTertiary;

    public CoordinatorComposeTertiaryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewTertiary, @NonNull ComposeView secondComposeViewTertiary) {
        this.rootView = rootView;
        this.firstComposeViewTertiary = firstComposeViewTertiary;
        this.secondComposeViewTertiary = secondComposeViewTertiary;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeTertiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and inflate returns the
        // root itself. addView then needs a non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeTertiary, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeTertiaryBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeViewTertiary = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeTertiaryFirst);
        if (firstComposeViewTertiary == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeTertiaryFirst));

        ComposeView secondComposeViewTertiary = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeTertiarySecond);
        if (secondComposeViewTertiary == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeTertiarySecond));

        // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
        return new CoordinatorComposeTertiaryBinding((CoordinatorLayout) view, firstComposeViewTertiary, secondComposeViewTertiary);
    }
}
