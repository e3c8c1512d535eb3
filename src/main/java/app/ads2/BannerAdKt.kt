package app.ads2

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.google.ads.mediation.admob.AdMobAdapter
import k3.e_2
import le.d_2
import le.g_2
import le.h_2
import le.j_2

@Composable
fun BannerAd(
    adView: j_2,
    modifier: Modifier = Modifier,
) {
    // In preview mode only a placeholder text is shown instead of the real ad view
    if (LocalInspectionMode.current) {
        Box(contentAlignment = e_2.a.o()) {
            Text("Google Mobile Ads preview banner.", modifier.align(e_2.a.e()))
        }
    } else {
        AndroidView(
            factory = { adView },
            modifier = modifier.y(),
        )
        // Keyed on adView, so d() runs on each resume and the returned handle runs c() on pause or
        // when the effect leaves.
        LifecycleResumeEffect(adView) {
            adView.d()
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
    adListener: d_2? = null,
) {
    val context = LocalContext.current
    // Remembered without keys, so a later adUnitId or context never reaches this view.
    val adView = remember {
        j_2(context).apply {
            setAdUnitId(adUnitId)
            setAdSize(h_2.a(context, 360))
        }
    }

    Box(
        modifier = modifier.h().padding(horizontal = 16.dp),
        contentAlignment = e_2.a.e(),
    ) {
        BannerAd(adView = adView, modifier = modifier)
    }

    // A null listener leaves any earlier listener in place.
    if (adListener != null) {
        adView.setAdListener(adListener)
    }

    // Previews never build or send a request.
    if (!LocalInspectionMode.current) {
        val adRequestBuilder = g_2.a_2()

        // The extras bundle is added only for collapsible banners, keyed to AdMobAdapter.
        if (collapsible) {
            val extras = Bundle().apply {
                putString("collapsible", "top")
            }
            adRequestBuilder.c(AdMobAdapter::class.java, extras)
        }

        val adRequest = adRequestBuilder.l()

        adView.b(adRequest)
    }

    // Unit key: disposal runs once, when BannerView leaves composition, matching the remembered
    // view's lifetime.
    DisposableEffect(Unit) {
        BannerAdDisposer(adView)
    }
}
