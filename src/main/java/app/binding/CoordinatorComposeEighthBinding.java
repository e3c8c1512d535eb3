/*
 * Provides typed access to the eighth coordinator Compose layout, whose two ComposeView children
 * are held as firstComposeViewEighth and secondComposeViewEighth. inflate builds
 * LayoutIds.coordinatorComposeEighth with the parent only lending layout params, optionally
 * attaches the result, and then binds it. bind checks each child in order and throws a
 * NullPointerException naming the first ID it cannot find, so construction is reached only when
 * both views exist.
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

public final class CoordinatorComposeEighthBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView firstComposeViewEighth;

    @NonNull
    public final ComposeView secondComposeViewEighth;

    public CoordinatorComposeEighthBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView firstComposeViewEighth, @NonNull ComposeView secondComposeViewEighth) {
        this.rootView = rootView;
        this.firstComposeViewEighth = firstComposeViewEighth;
        this.secondComposeViewEighth = secondComposeViewEighth;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeEighthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root instead of the parent. addView
        // then attaches it only on request and needs a non-null parent.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeEighth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeEighthBinding bind(@NonNull android.view.View view) {
        ComposeView firstComposeViewEighth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeEighthFirst);
        if (firstComposeViewEighth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeEighthFirst));

        ComposeView secondComposeViewEighth = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeEighthSecond);
        if (secondComposeViewEighth == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeEighthSecond));

        // The root cast requires a CoordinatorLayout; any other root type throws
        // ClassCastException after both children are found.
        return new CoordinatorComposeEighthBinding((CoordinatorLayout) view, firstComposeViewEighth, secondComposeViewEighth);
    }
}
