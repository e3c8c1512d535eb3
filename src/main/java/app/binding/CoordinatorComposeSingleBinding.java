/*
 * Binds a CoordinatorLayout layout holding one ComposeView, composeViewLabelTxt, found under the
 * coordinatorComposeSingleFirst ID. inflate builds LayoutIds.coordinatorComposeSingle without
 * attaching, adds it to the parent on request, and calls bind. bind throws a NullPointerException
 * naming that ID if the view is absent, and otherwise casts the root.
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

public final class CoordinatorComposeSingleBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView composeViewLabelTxt;

    public CoordinatorComposeSingleBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ComposeView composeViewLabelTxt) {
        this.rootView = rootView;
        this.composeViewLabelTxt = composeViewLabelTxt;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated root. attachToParent true needs a
        // non-null parent for addView.
        android.view.View root = inflater.inflate(LayoutIds.coordinatorComposeSingle, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeSingleBinding bind(@NonNull android.view.View view) {
        ComposeView composeViewLabelTxt = (ComposeView) ViewBindings.findChildViewById(view, ViewIds.coordinatorComposeSingleFirst);
        if (composeViewLabelTxt == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ViewIds.coordinatorComposeSingleFirst));

        // A root other than a CoordinatorLayout fails here with ClassCastException.
        return new CoordinatorComposeSingleBinding((CoordinatorLayout) view, composeViewLabelTxt);
    }
}
