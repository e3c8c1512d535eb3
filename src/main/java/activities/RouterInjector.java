/*
 * Declares the member-injection entry point that BaseRouterActivity casts its generated component
 * to.
 */
package activities;

import org.jalbetro.play.product.ma.RouterActivity;

public interface RouterInjector {
    void injectRouter(RouterActivity activity);
}
