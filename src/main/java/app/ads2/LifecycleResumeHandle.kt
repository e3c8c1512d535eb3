package app.ads2

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import le.j_2

class LifecycleResumeHandle(
    val scope: LifecycleResumeEffectScope,
    val adView: j_2,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Runs on each pause or disposal, pairing with d() on resume.
     */
    override fun runPauseOrOnDisposeEffect() {
        adView.c()
    }
}
