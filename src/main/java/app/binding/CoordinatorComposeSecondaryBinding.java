/*
 * Exposes the secondary coordinator Compose layout as a CoordinatorLayout root plus two
 * ComposeView hosts. inflate turns LayoutIds.coordinatorComposeSecondary into a view without
 * attaching it, adds it to the parent on request, and delegates to bind, which can also wrap an
 * existing view. bind verifies each ComposeView in turn and throws a NullPointerException naming
 * the first missing ID, so the constructor only receives non-null views.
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

public final class CoordinatorComposeSecondaryBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewSecondary;

    @NonNull
    public final ComposeView secondComposeViewSecondary;

    public CoordinatorComposeSecondaryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewSecondary, @NonNull ComposeView secondComposeViewSecondary) {
        this.rootView = rootView;
        this.firstComposeViewSecondary = firstComposeViewSecondary;
        this.secondComposeViewSecondary = secondComposeViewSecondary;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // inflate returns the inflated root rather than the parent because attachToRoot is false.
        // When attachToParent is true, parent must be non-null or addView throws.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeSecondary, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeSecondaryBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeViewSecondary = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSecondaryFirst);
        if (firstComposeViewSecondary == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSecondaryFirst));

        ComposeView secondComposeViewSecondary = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSecondarySecond);
        if (secondComposeViewSecondary == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSecondarySecond));

        // The final cast means only a CoordinatorLayout root can be bound; anything else throws
        // ClassCastException.
        return new CoordinatorComposeSecondaryBinding((CoordinatorLayout) view, firstComposeViewSecondary, secondComposeViewSecondary);
    }
}
