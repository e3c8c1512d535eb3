package app.ads2

import androidx.compose.runtime.DisposableEffectResult
import le.j_2

class BannerAdDisposer(
    val adView: j_2,
) : DisposableEffectResult {
    /**
     * Runs once, when BannerView's DisposableEffect leaves composition.
     */
    override fun dispose() {
        adView.a()
    }
}
