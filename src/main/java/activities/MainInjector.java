/*
 * Declares the member-injection entry point that BaseMainActivity casts its generated component
 * to.
 */
package activities;

import org.jalbetro.play.product.ma.MainActivity;

public interface MainInjector {
    void injectMain(MainActivity activity);
}
