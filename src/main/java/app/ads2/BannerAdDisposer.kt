/*
 * Destroys the wrapped ad view when a Compose disposable effect ends.
 */
package app.ads2

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.ads.AdView

class BannerAdDisposer(
    val adView: AdView,
) : DisposableEffectResult {
    override fun dispose() {
        adView.destroy()
    }
}
