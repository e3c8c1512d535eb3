/*
 * Wraps the seventh coordinator Compose layout so callers can reach its two ComposeView hosts
 * without repeated lookups. inflate builds LayoutIds.coordinatorComposeSeventh using the parent
 * for layout params only, attaches it if requested, and passes the root to bind. bind finds
 * firstComposeViewSeventh and secondComposeViewSeventh by ID and throws a NullPointerException
 * with the missing ID's resource name. It then casts the root to CoordinatorLayout and constructs
 * the binding.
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

public final class CoordinatorComposeSeventhBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewSeventh;

    @NonNull
    public final ComposeView secondComposeViewSeventh;

    public CoordinatorComposeSeventhBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewSeventh, @NonNull ComposeView secondComposeViewSeventh) {
        this.rootView = rootView;
        this.firstComposeViewSeventh = firstComposeViewSeventh;
        this.secondComposeViewSeventh = secondComposeViewSeventh;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeSeventhBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent throws at addView, since the parent is
        // dereferenced there.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeSeventh, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeSeventhBinding bind(@NonNull android.view.View view) {
        // Both children are required; the check after each lookup prevents a binding with a null
        // view from ever being built.
        ComposeView firstComposeViewSeventh = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSeventhFirst);
        if (firstComposeViewSeventh == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSeventhFirst));

        ComposeView secondComposeViewSeventh = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSeventhSecond);
        if (secondComposeViewSeventh == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSeventhSecond));

        return new CoordinatorComposeSeventhBinding((CoordinatorLayout) view, firstComposeViewSeventh, secondComposeViewSeventh);
    }
}
