/*
 * Shows an anchored adaptive banner ad in Compose and ties the ad view's life to the composition.
 * BannerView builds one AdView, sets its listener, loads one request and destroys the view on
 * disposal. BannerAd embeds that view, resumes and pauses it with the lifecycle, and shows
 * placeholder text in preview.
 */
package app.ads2

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun BannerAd(
    adView: AdView,
    modifier: Modifier = Modifier,
) {
    // In preview mode only a placeholder text is shown instead of the real ad view
    if (LocalInspectionMode.current) {
        Box(contentAlignment = Alignment.TopStart) {
            Text("Google Mobile Ads preview banner.", modifier.align(Alignment.Center))
        }
    } else {
        AndroidView(
            factory = { adView },
            modifier = modifier.wrapContentSize(),
        )
        // Keyed on adView, so resume() runs on each resume and the returned handle runs pause() on pause or
        // when the effect leaves.
        LifecycleResumeEffect(adView) {
            adView.resume()
            LifecycleResumeHandle(this, adView)
        }
    }
}

@SuppressLint("MissingPermission")
@Composable
fun BannerView(
    modifier: Modifier = Modifier,
    adUnitId: String,
    collapsible: Boolean = false,
    adListener: AdListener? = null,
) {
    val context = LocalContext.current
    // remember has no keys, so one AdView lives across recompositions and later adUnitId changes
    // are never applied.
    val adView = remember {
        AdView(context).apply {
            setAdUnitId(adUnitId)
            // The size is computed for a 360 dp wide anchored adaptive banner in the current
            // orientation.
            setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, 360))
        }
    }

    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        BannerAd(adView = adView, modifier = modifier)
    }

    // The listener is reapplied on each recomposition; passing null keeps any earlier listener.
    if (adListener != null) {
        adView.setAdListener(adListener)
    }

    if (!LocalInspectionMode.current) {
        // Keyed on the remembered adView, so the ad loads once rather than on every recomposition,
        // and a later change to collapsible does not reload it.
        LaunchedEffect(adView) {
        val adRequestBuilder = AdRequest.Builder()

        if (collapsible) {
            val extras = Bundle().apply {
                // This network extra asks for a banner that collapses from the top.
                putString("collapsible", "top")
            }
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        val adRequest = adRequestBuilder.build()

        adView.loadAd(adRequest)
        }
    }

    // Keyed on Unit, so destroy() runs only when BannerView leaves the composition.
    DisposableEffect(Unit) {
        BannerAdDisposer(adView)
    }
}
