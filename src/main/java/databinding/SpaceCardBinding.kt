package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.resources.R
import org.jalbetro.play.core.designSystem.widget.CornerLabelView

/**
 * Binding of res/layout/space_card.xml: the corner label of a space card ([spaceCard]) and the two
 * Compose hosts for the card's top ([valuesCardFront]) and body ([valuesCardBack]).
 */
class SpaceCardBinding(
    val root: FrameLayout,
    val spaceCard: CornerLabelView,
    val valuesCardFront: ComposeView,
    val valuesCardBack: ComposeView,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SpaceCardBinding {
            val root = inflater.inflate(R.layout.space_card, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): SpaceCardBinding {
            fun <T : View> required(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return SpaceCardBinding(
                view as FrameLayout,
                required(R.id.space_card),
                required(R.id.values_card_front),
                required(R.id.values_card_back),
            )
        }
    }
}
