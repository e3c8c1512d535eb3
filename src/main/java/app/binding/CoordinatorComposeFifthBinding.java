/*
 * Binds the fifth coordinator Compose layout to a CoordinatorLayout root and two ComposeView
 * fields, letting callers set Compose content on each host. inflate expands
 * LayoutIds.coordinatorComposeFifth with attachToRoot false, attaches the root by hand when asked,
 * and hands it to bind. bind looks up the first view and then the second, throwing a
 * NullPointerException that names any missing ID, and only then builds the binding.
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

public final class CoordinatorComposeFifthBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewFifth;

    @NonNull
    public final ComposeView secondComposeViewFifth;

    public CoordinatorComposeFifthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewFifth, @NonNull ComposeView secondComposeViewFifth) {
        this.rootView = rootView;
        this.firstComposeViewFifth = firstComposeViewFifth;
        this.secondComposeViewFifth = secondComposeViewFifth;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeFifthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means the returned view is the inflated root, which bind
        // expects. A null parent combined with attachToParent true throws at addView.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeFifth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeFifthBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeViewFifth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeFifthFirst);
        if (firstComposeViewFifth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeFifthFirst));

        ComposeView secondComposeViewFifth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeFifthSecond);
        if (secondComposeViewFifth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeFifthSecond));

        // ClassCastException results if the bound view is not a CoordinatorLayout.
        return new CoordinatorComposeFifthBinding((CoordinatorLayout) view, firstComposeViewFifth, secondComposeViewFifth);
    }
}
