package app.choice;

import org.jalbetro.play.product.ma.ui.page.choice.VShareActivity;

/**
 * The activity component injects VShareActivity through this type (its Hilt base casts the
 * component to it).
 */
public interface ChoiceRouteEntryPoint {
    void injectShare(VShareActivity activity);
}
