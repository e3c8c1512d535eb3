package app.choice;

import org.jalbetro.play.product.ma.ui.page.choice.VChoiceActivity;

/**
 * The activity component injects VChoiceActivity through this type (its Hilt base casts the
 * component to it).
 */
public interface ChoiceEntryPoint {
    void injectChoiceActivity(VChoiceActivity activity);
}
