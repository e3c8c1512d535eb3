/*
 * Gives Compose-hosting screens typed handles on the ninth coordinator layout: its
 * CoordinatorLayout root and two ComposeView children. inflate is the only factory; it inflates
 * LayoutIds.coordinatorComposeNinth using the optional parent's layout params and then calls bind.
 * bind resolves firstComposeViewNinth before secondComposeViewNinth, so when both are missing the
 * exception names the first ID. The fields are final and public, and the object carries no other
 * state.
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

public final class CoordinatorComposeNinthBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewNinth;

    @NonNull
    public final ComposeView secondComposeViewNinth;

    public CoordinatorComposeNinthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewNinth, @NonNull ComposeView secondComposeViewNinth) {
        this.rootView = rootView;
        this.firstComposeViewNinth = firstComposeViewNinth;
        this.secondComposeViewNinth = secondComposeViewNinth;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeNinthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added afterwards when
        // attachToParent is true, which requires parent to be non-null.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeNinth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeNinthBinding bind(@NonNull android.view.View view) {
        // Lookups search the view's children, and a miss raises a NullPointerException with that
        // ID's resource name.
        ComposeView firstComposeViewNinth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeNinthFirst);
        if (firstComposeViewNinth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeNinthFirst));

        ComposeView secondComposeViewNinth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeNinthSecond);
        if (secondComposeViewNinth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeNinthSecond));

        return new CoordinatorComposeNinthBinding((CoordinatorLayout) view, firstComposeViewNinth, secondComposeViewNinth);
    }
}
