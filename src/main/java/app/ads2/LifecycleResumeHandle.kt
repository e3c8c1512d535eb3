package app.ads2

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.google.android.gms.ads.AdView

class LifecycleResumeHandle(
    val scope: LifecycleResumePauseEffectScope,
    val adView: AdView,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on each pause or disposal, pairing with resume() on resume.
     */
    override fun runPauseOrOnDisposeEffect() {
        adView.pause()
    }
}
