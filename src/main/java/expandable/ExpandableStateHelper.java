/*
 * Tracks whether an expandable widget is expanded and which component id it is tied to, saving
 * both into a Bundle and restoring them. Restoring an expanded state tells an enclosing
 * CoordinatorLayout, so the views that depend on the widget can update.
 */
package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableStateHelper {
    public final View view;
    public boolean expanded;
    public int componentId;
    public ExpandableStateHelper(ExpandableWidget v) {
        expanded = false;
        componentId = 0;

        // The widget must also be a View; any other implementation makes this cast throw.
        view = (View)v;
    }

    public final void notifyParent() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            final CoordinatorLayout p = (CoordinatorLayout)parent;
            // Only a direct CoordinatorLayout parent is notified; any other parent is ignored.
            p.dispatchDependentViewsChanged(view);
        }
    }

    public int getComponentId() { return componentId; }
    public boolean isExpanded() { return expanded; }

    public void restoreState(Bundle savedState) {
        // Missing keys fall back to collapsed and id 0, the same values the constructor sets.
        expanded = savedState.getBoolean("expanded", false);
        componentId = savedState.getInt("expandedComponentIdHint", 0);
        if (expanded) notifyParent();
    }

    public Bundle saveState() {
        Bundle b = new Bundle();
        b.putBoolean("expanded", expanded);
        b.putInt("expandedComponentIdHint", componentId);
        return b;
    }

    public void setComponentId(int id) { componentId = id; }
}
