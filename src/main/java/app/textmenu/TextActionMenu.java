package app.textmenu;

import android.app.RemoteAction;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/** Primary and floating menu items. */
public final class TextActionMenu {

    public static final TextActionMenu INSTANCE = new TextActionMenu();

    /** Main menu item. */
    public final void addClassificationMenuItem(Menu menu, final int order, final Context context, final TextClassification classification) {
        // The item joins the textAssist group; order sets its position among the menu's items.
        MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
        // Always shown as an action, so the classification's main item never drops into the
        // overflow.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(classification.getIcon());
        // A click sends the classification's intent and returns true to mark the click handled.
        item.setOnMenuItemClickListener(x -> onTextClassificationClick(context, classification, x));
    }

    public final void addActionMenuItem(Menu menu, final int order, final Context context, final TextClassification classification, final int index) {
        // A negative index stands for the classification itself; otherwise it picks one of its
        // actions, index 0 being primary, and an index past the list end throws.
        if (index < 0) {
            addClassificationMenuItem(menu, order, context, classification);
        } else {
            final var primary = index == 0;
            addRemoteActionMenuItem(menu, order, context, primary, classification.getActions().get(index));
        }
    }

    /** Secondary floating menu item. */
    public final void addRemoteActionMenuItem(Menu menu, final int order, final Context context, final boolean primary, final RemoteAction action) {
        final int showAsAction = primary ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER;
        // Only the primary action takes the textAssist item id; the rest use Menu.NONE and stay in
        // the overflow.
        MenuItem item = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : Menu.NONE, order, action.getTitle());
        item.setShowAsAction(showAsAction);
        // The primary action always gets its icon; others only when the action asks for one.
        if (primary || action.shouldShowIcon()) {
            item.setIcon(action.getIcon().loadDrawable(context));
        }
        item.setOnMenuItemClickListener(x -> onRemoteActionClick(action, x));
    }

    public static final boolean onTextClassificationClick(Context context, final TextClassification classification, MenuItem menuItem) {
        TextClassificationIntents.INSTANCE.sendTextClassificationIntent(context, classification);
        return true;
    }

    public static final boolean onRemoteActionClick(final RemoteAction action, MenuItem menuItem) {
        TextClassificationIntents.INSTANCE.sendPendingIntent(action.getActionIntent());
        return true;
    }
}
