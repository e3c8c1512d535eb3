/*
 * Provides typed handles on the sixth coordinator Compose layout: a CoordinatorLayout root and two
 * ComposeView children for Compose content. inflate creates LayoutIds.coordinatorComposeSixth
 * without attaching, adds it to the parent only when asked, and passes it to bind. bind requires
 * both children, checking them in order and throwing a NullPointerException that names the first
 * missing ID before any binding is built.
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

public final class CoordinatorComposeSixthBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewSixth;

    @NonNull
    public final ComposeView secondComposeViewSixth;

    public CoordinatorComposeSixthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewSixth, @NonNull ComposeView secondComposeViewSixth) {
        this.rootView = rootView;
        this.firstComposeViewSixth = firstComposeViewSixth;
        this.secondComposeViewSixth = secondComposeViewSixth;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeSixthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but is not attached to during inflation, so inflate
        // returns the new root. A null parent with attachToParent true throws at addView.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeSixth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeSixthBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeViewSixth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSixthFirst);
        if (firstComposeViewSixth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSixthFirst));

        ComposeView secondComposeViewSixth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSixthSecond);
        if (secondComposeViewSixth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSixthSecond));

        // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
        return new CoordinatorComposeSixthBinding((CoordinatorLayout) view, firstComposeViewSixth, secondComposeViewSixth);
    }
}
