/*
 * Declares the member-injection entry point that BaseShortcutActivity casts its generated
 * component to.
 */
package activities;

import org.jalbetro.play.product.ma.CompatShortcutPrepareActivity;

public interface ShortcutPrepareTarget {
    void injectShortcut(CompatShortcutPrepareActivity activity);
}
