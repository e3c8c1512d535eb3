/*
 * Holds the two ComposeView hosts of the coordinatorComposeExtra layout together with its
 * CoordinatorLayout root, all as final fields set once by the constructor. Callers either use the
 * three-argument inflate, which creates the layout without attaching it and then calls bind, or
 * call bind themselves on an already inflated view. Both child lookups are checked before
 * construction, so a returned binding always has non-null views.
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

public final class CoordinatorComposeExtraBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewExtra;

    @NonNull
    public final ComposeView secondComposeViewExtra;

    public CoordinatorComposeExtraBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewExtra, @NonNull ComposeView secondComposeViewExtra) {
        this.rootView = rootView;
        this.firstComposeViewExtra = firstComposeViewExtra;
        this.secondComposeViewExtra = secondComposeViewExtra;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing the parent keeps the layout params it generates. attachToParent true with a null
        // parent fails at addView.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeExtra, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeExtraBinding bind(@NonNull android.view.View view) {
        // Each miss throws a NullPointerException carrying the resource name of the ID, which
        // pinpoints the mismatch between layout and ID table.
        ComposeView firstComposeViewExtra = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeExtraFirst);
        if (firstComposeViewExtra == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeExtraFirst));

        ComposeView secondComposeViewExtra = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeExtraSecond);
        if (secondComposeViewExtra == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeExtraSecond));

        return new CoordinatorComposeExtraBinding((CoordinatorLayout) view, firstComposeViewExtra, secondComposeViewExtra);
    }
}
