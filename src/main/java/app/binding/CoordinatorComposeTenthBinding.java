/*
 * Holds the tenth coordinator Compose layout's CoordinatorLayout root and its two ComposeView
 * hosts as final public fields. inflate expands LayoutIds.coordinatorComposeTenth against the
 * optional parent, attaches the root manually when requested, and delegates to bind. bind searches
 * the view's children for each ComposeView ID, fails with a NullPointerException naming the first
 * one it cannot find, and casts the root last.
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

public final class CoordinatorComposeTenthBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewTenth;

    @NonNull
    public final ComposeView secondComposeViewTenth;

    public CoordinatorComposeTenthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewTenth, @NonNull ComposeView secondComposeViewTenth) {
        this.rootView = rootView;
        this.firstComposeViewTenth = firstComposeViewTenth;
        this.secondComposeViewTenth = secondComposeViewTenth;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeTenthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root for bind instead of the parent.
        // attachToParent true requires parent to be non-null.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeTenth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeTenthBinding bind(@NonNull android.view.View view) {
        // Because the checks run before construction, a returned binding never contains a null
        // ComposeView.
        ComposeView firstComposeViewTenth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeTenthFirst);
        if (firstComposeViewTenth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeTenthFirst));

        ComposeView secondComposeViewTenth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeTenthSecond);
        if (secondComposeViewTenth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeTenthSecond));

        return new CoordinatorComposeTenthBinding((CoordinatorLayout) view, firstComposeViewTenth, secondComposeViewTenth);
    }
}
