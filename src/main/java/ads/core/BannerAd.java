package ads.core;

import android.app.Activity;

import util.AnalyticsTracker;

/** Ad that never loads and always fails to show. */
public class BannerAd extends BaseAd {


    @Override
    public void onLoadRequested() {
        super.onLoadRequested();
        // Completes the load with an error result, so state returns to 0.
        onLoadSuccess(AnalyticsTracker.error(-1, "disable banner"));
    }

    @Override
    public void onShow(Activity activity, Object value) {
        super.onShow(activity, value);
        notifyShowFailed(  new AdError(null));
    }
}
