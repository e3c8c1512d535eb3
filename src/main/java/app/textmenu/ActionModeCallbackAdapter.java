package app.textmenu;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;

/**
 * Forwards every callback to the delegate; only the content rect needs converting from floats.
 */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    private final TextActionModeCallback delegate;

    public ActionModeCallbackAdapter(TextActionModeCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.delegate.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        final androidx.compose.ui.geometry.Rect rect = this.delegate.onGetContentRect(mode, view);
        // Each float edge is rounded to the nearest pixel, e.g. left 10.5 becomes 11 and top 3.4
        // becomes 3.
        outRect.set(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.delegate.onPrepareActionMode(mode, menu);
    }
}
