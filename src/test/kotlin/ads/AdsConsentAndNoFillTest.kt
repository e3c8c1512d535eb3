package ads

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import ads.core.AdStateHolder
import ads.core.BaseAd
import app.util.HostAppInfo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import org.jalbetro.play.product.ma.shadow.ad.google.GoogleAdStartup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.AnalyticsTracker

/** Consent is checked before the ads SDK starts, and every ad load ends in no fill. */
@RunWith(RobolectricTestRunner::class)
class AdsConsentAndNoFillTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = ApplicationProvider.getApplicationContext()
        HostAppInfo.init(context)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun consentThenSdkInitThenPreload() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val consent = ConsentManager.getInstance(context)

        // Start: AppInitializer.start installs the ads start-up (observers on the two flags).
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(GoogleAdStartup::class.java)
        idle()
        assertEquals(false, MobileAdsInitializer.getInstance().getInitResult().value)

        // A page asks for consent (showAdConsent): not required here, answered at once.
        ConsentFlow.request(activity)
        idle()
        assertTrue(consent.canRequestAds())
        assertFalse(consent.isPrivacyOptionsRequired())
        assertEquals(true, consent.getConsentStatusLiveData().value)
        // Consent alone does not start the SDK ...
        assertEquals(false, MobileAdsInitializer.getInstance().getInitResult().value)

        // ... AppStartWorker does, for a user who is not VIP and whose consent allows ads.
        if (consent.canRequestAds()) AdStateHolder.getInstance().markDismissed()
        idle()
        assertEquals(true, MobileAdsInitializer.getInstance().getInitResult().value)

        // The init result started the preload: each unit asked for an ad, got no fill, and is idle again.
        val manager = AdManager.getInstance()
        val units = listOf(manager.interstitialUnit, manager.rewardedUnit, manager.nativeUnit, manager.bannerUnit, manager.appOpenUnit)
        assertTrue(manager.appOpenUnit is RewardedAd)          // loads the SDK's AppOpenAd
        assertTrue(manager.rewardedUnit is AppOpenAd)          // loads the SDK's RewardedAd
        assertTrue(manager.interstitialUnit is InterstitialAd)
        for (unit in units) {
            val result = unit.loadResult.value as AnalyticsTracker?
            assertNotNull("${unit.tag} was asked for an ad", result)
            assertFalse(result!!.isSuccess)
            assertFalse(unit.isLoaded)
            assertEquals(0, unit.state)
        }
    }

    @Test
    fun loadEndsInNoFillAndShowReportsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val ad: BaseAd = InterstitialAd("ca-app-pub-0000000000000000/0000000001")
        ad.requestLoad()
        assertEquals(1, ad.state) // loading until the SDK answers on the main thread
        idle()
        val result = ad.loadResult.value as AnalyticsTracker
        assertFalse(result.isSuccess)
        assertEquals(-1, result.code)
        val sdkError = (result.error as ads.core.AdError).value as LoadAdError
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, sdkError.code)
        assertEquals(0, ad.state)
        assertEquals(null, ad.loadedAd)

        // A show request waits for a new load; the caller hears the no fill, not a timeout.
        var heard: AnalyticsTracker? = null
        ad.requestShowWithTimeout(activity, 5000L, activity, Observer<Any?> { heard = it as AnalyticsTracker })
        idle()
        assertNotNull(heard)
        assertFalse(heard!!.isSuccess)
        assertEquals(-1, heard!!.code)
    }

    @Test
    fun bannerAsksForAnAdAndHidesOnNoFill() {
        var failure: LoadAdError? = null
        val view = AdView(context).apply {
            setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, 360))
            setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    failure = error
                }
            })
        }
        view.loadAd(AdRequest.Builder().build())
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        view.measure(spec, spec)
        assertTrue(view.measuredHeight > 0) // the slot keeps its room while the load is pending
        idle()
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failure?.code)
        view.measure(spec, spec)
        assertEquals(0, view.measuredHeight)
    }
}
