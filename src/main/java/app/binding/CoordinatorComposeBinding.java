/*
 * Binds a CoordinatorLayout layout that hosts two ComposeView children, giving callers direct
 * references to both so they can set Compose content on each. The only inflate entry takes a
 * parent and an attach flag; it inflates LayoutIds.coordinatorCompose without attaching and passes
 * the result to bind. bind resolves both ComposeViews by ID, stops at the first missing one with a
 * NullPointerException naming it, and then casts the root.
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

public final class CoordinatorComposeBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeView;

    @NonNull
    public final ComposeView secondComposeView;

    public CoordinatorComposeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeView, @NonNull ComposeView secondComposeView) {
        this.rootView = rootView;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching manually after inflation keeps the returned root as the inflated view.
        // attachToParent true with a null parent throws at addView.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorCompose, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeView = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeFirst);
        if (firstComposeView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeFirst));

        ComposeView secondComposeView = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSecond);
        if (secondComposeView == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSecond));

        // A root that is not a CoordinatorLayout fails here with ClassCastException.
        return new CoordinatorComposeBinding((CoordinatorLayout) view, firstComposeView, secondComposeView);
    }
}
