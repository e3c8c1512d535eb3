/*
 * Base for one ad unit that moves through integer states: 0 idle, 1 while a load runs, 2 after a
 * successful load, 3 once showing begins. requestLoad moves to 1 and calls the onLoadRequested
 * hook, which must report back through onLoadSuccess; showInternal moves 2 to 3 and calls onShow
 * with the loaded data. Outcomes reach callers through three ResultLiveData fields and AdListener
 * callbacks, and notifyDismissed or notifyShowFailed return the state to 0 and drop the loaded
 * result, so every show needs a new load.
 */
package ads.core;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import common.Logger;
import livedata.ResultLiveData;
import livedata.TimeoutObserver;
import util.AnalyticsTracker;
import ads.util.AppExecutors;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BaseAd {
    /**
     * Error code put on the result dispatched when a load outlasts the wait in
     * requestShowWithTimeout.
     */
    public static int timeoutErrorCode;
    /**
     * Only the values 0 to 3 are written; isLoaded treats 2 and 3 as loaded.
     */
    public volatile int state;
    /**
     * Stamped by onLoadSuccess whether the load succeeded or failed.
     */
    public long loadTime;
    /**
     * Set when a show begins and read by isExpired; it stays 0 until the first show.
     */
    public long showTime;
    public String tag;
    /**
     * loadResult holds the AnalyticsTracker from the last load, showResult the outcome of the last
     * show (success on dismissal, error on show failure), and dismissResult the impression as a
     * success.
     */
    public final ResultLiveData loadResult;
    public final ResultLiveData showResult;
    public final ResultLiveData dismissResult;
    /**
     * Plain ArrayList iterated by every notify method; a listener that adds or removes listeners
     * from inside a callback can make the iterator throw ConcurrentModificationException.
     */
    public final List listeners;


    static {
        timeoutErrorCode = -8000;
    }

    public BaseAd() {
        this.tag = this.getClass().getSimpleName();
        this.loadResult = new ResultLiveData();
        this.showResult = new ResultLiveData();
        this.dismissResult = new ResultLiveData();
        this.listeners = new ArrayList();
    }

    /**
     * Static accessor the anonymous observer in requestShowWithTimeout uses to detach itself from
     * loadResult.
     */
    public static ResultLiveData loadResultOf(BaseAd ad) {
        return ad.loadResult;
    }

    public final void addListener(AdListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(AdListener listener) {
        this.listeners.remove(listener);
    }


    public final void notifyLoadStart() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onLoadStart();
        }

    }

    /**
     * Listeners run before resetState, so they still see state 3 and the loaded result; afterwards
     * the ad is idle and showResult gets a success with no data.
     */
    public final void notifyDismissed() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onDismissed();
        }

        this.resetState();
        this.showResult.setValue( AnalyticsTracker.success(null));
    }

    /**
     * Logs error.getValue(), so error must not be null; like notifyDismissed it resets to state 0
     * and clears the load, then publishes an error with code -1 wrapping the AdError on
     * showResult.
     */
    public final void notifyShowFailed(AdError error) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onShowFailed(error);
        }

        Logger.error(this.tag, "onAdFailedToShowFullScreenContent: " + error.getValue());
        this.resetState();
        this.showResult.setValue( AnalyticsTracker.error(-1, error));
    }

    public final void notifyShowStart() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onShowStart();
        }

    }

    public final void notifyAdOpened() {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onOpened();
        }

    }

    public final void notifyReward(AdPayload reward) {
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onReward(reward);
        }

    }

    /**
     * Publishes on dismissResult before telling listeners, the reverse of the dismissal and
     * failure paths.
     */
    public final void notifyImpression(AdImpression impression) {
        this.dismissResult.setValue( AnalyticsTracker.success(impression));
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AdListener listener = (AdListener) iterator.next();
            listener.onImpression(impression);
        }

    }

    /**
     * Clears loadResult and dismissResult but leaves showResult holding the last show outcome.
     */
    public final void resetState() {
        this.state = 0;
        this.dismissResult.clear();
        this.loadResult.clear();
    }

    /**
     * Returns the data only for a success result; a failed or cleared load gives null, which
     * showInternal treats as an internal error.
     */
    public Object getLoadedAd() {
        AnalyticsTracker ad = (AnalyticsTracker) this.loadResult.getValue();
        return ad != null && ad.isSuccess() ? ad.getData() : null;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    /**
     * True for states 2 and 3, so an ad that is showing still counts as loaded.
     */
    public boolean isLoaded() {
        return this.isStateAtLeast(2);
    }

    public boolean isStateAtLeast(int state) {
        return this.state >= state;
    }

    /**
     * Hook run after the state becomes 1; an override must start the load and end by calling
     * onLoadSuccess on the main thread with a success or error result, or the ad stays at 1 and
     * later load requests do nothing.
     */
    public void onLoadRequested() {

    }

    /**
     * Hook given the Activity and the non-null loaded data; the outcome is reported through the
     * notify methods, with notifyDismissed or notifyShowFailed ending the show.
     */
    public void onShow(Activity activity, Object value) {

    }

    /**
     * Example: showTime 1000, now 5000, duration 3000 gives 4000 > 3000, so true; before any show
     * showTime is 0, so any duration shorter than the current epoch time counts as expired.
     */
    public final boolean isExpired(long duration) {
        return System.currentTimeMillis() - this.showTime > duration;
    }

    /**
     * Throws IllegalStateException off the main thread. The state is set before setValue, so
     * observers woken by the new result, such as the one in requestShowWithTimeout, already see
     * the matching isLoaded answer.
     */
    public final void onLoadSuccess(AnalyticsTracker result) {
        AppExecutors.checkMainThread();
        Logger.info(this.tag, "ad loaded " + result.toString());
        this.loadTime = (new Date()).getTime();
        if (result.isSuccess()) {
            this.state = 2;
        } else {
            this.state = 0;
        }

        this.loadResult.setValue(result);
    }

    public final void requestLoad() {
        this.requestLoadWithLifecycle((LifecycleOwner) null, (Observer) null);
    }

    public final void requestLoadWithLifecycle(final LifecycleOwner lifecycleOwner, final Observer observer) {
        // Only an idle ad, or a loaded one that isLoaded no longer accepts, starts a load. During
        // loading, a usable load or showing this does nothing, and the observer is not attached.
        if ((this.state == 0 || this.state == 2) && !this.isLoaded()) {
            // State 1 is set before the hook runs, so a hook that calls onLoadSuccess
            // synchronously leaves its final state in place instead of being overwritten.
            this.state = 1;
            // Cleared before the observer is attached, so it is not handed the previous load's
            // result.
            this.loadResult.clear();
            if (lifecycleOwner != null && observer != null) {
                this.loadResult.observe(lifecycleOwner, observer);
            }

            Log.e(this.tag, "onRequestLoadAd");
            this.onLoadRequested();
        }
    }

    /**
     * Three paths: while showing, the observer just watches showResult; when loaded, the ad is
     * shown and the observer watches showResult; otherwise a load is requested (a no-op if one is
     * running) and a TimeoutObserver waits up to wait for the load result.
     */
    public final void requestShowWithTimeout(final Activity activity, final long wait, final LifecycleOwner lifecycleOwner, final Observer observer) {
        AppExecutors.checkMainThread();
        if (this.state == 3) {
            this.showResult.observe(lifecycleOwner, observer);
        } else {
            if (!this.isLoaded()) {
                this.requestLoad();
                this.loadResult.observe(lifecycleOwner, new TimeoutObserver(wait) {
                    @Override
                    public void onResult(Object result, boolean timedOut) {
                        handleResult((AnalyticsTracker) result, timedOut);
                    }

                    public void handleResult(AnalyticsTracker result, boolean timedOut) {
                        // Detaches first so each TimeoutObserver acts on one result only; a later
                        // load result or timeout does not reach it.
                        loadResultOf(BaseAd.this).removeObserver(this);
                        AnalyticsTracker aR = result;
                        if (timedOut) {
                            Logger.warn(BaseAd.this.tag, "wait time out : ");
                            // A timeout replaces the result with an error carrying
                            // timeoutErrorCode (-8000) and an AdError, dispatched to the caller's
                            // observer below.
                            aR = AnalyticsTracker.error( BaseAd.timeoutErrorCode, new AdError("ad load timeout"));
                        } else if (BaseAd.this.isLoaded()) {
                            // Load succeeded: calling again now takes the loaded branch, which
                            // shows the ad and attaches the observer to showResult.
                            BaseAd.this.requestShowWithTimeout(activity, wait, lifecycleOwner, observer);
                            return;
                        } else {
                            // Load finished without success; the failed load result itself goes on
                            // to the caller's observer below.
                            Logger.warn(BaseAd.this.tag, "reward show response : " + result);
                        }


                        // A null result that did not time out is dropped, so the observer gets
                        // nothing.
                        if (aR != null) {
                            ResultLiveData.dispatch(lifecycleOwner, observer, aR);
                        }

                    }
                });
            } else {
                Logger.info(this.tag, "banner will play ");
                // showInternal runs before observing, so the observer learns the outcome through
                // showResult once onShow or a notify method sets it.
                this.showInternal(activity);
                this.showResult.observe(lifecycleOwner, observer);
            }

        }
    }

    public final void showInternal(Activity activity) {
        // Already showing: a second call does nothing. Any state other than 2 fails the show,
        // which also resets the ad to 0.
        if (this.state != 3) {
            if (this.state != 2) {
                this.notifyShowFailed(new AdError("nova illegal state"));
            } else {
                this.state = 3;
                this.showResult.clear();
                this.showTime = System.currentTimeMillis();
                Log.e(this.tag, "requestShowInternal");
                Object ad = this.getLoadedAd();
                if (ad == null) {
                    Logger.error(this.tag, "requestShow internal error: ");
                    this.notifyShowFailed(new AdError("nova internal error"));
                } else {
                    try {
                        this.onShow(activity, ad);
                    } catch (Exception ex) {
                        Logger.error(this.tag, "requestShow happend an error");
                    }
                }
            }
        }
    }

    public ResultLiveData getLoadResult() {
        return this.loadResult;
    }


    /**
     * Unlike requestShowWithTimeout it never waits: an unloaded ad starts loading and the observer
     * at once gets an error with code -1 saying the ad is loading, so the caller must try again
     * after the load.
     */
    public final void requestShowIfReady(Activity activity, LifecycleOwner lifecycleOwner, Observer observer) {
        AppExecutors.checkMainThread();
        if (this.state == 3) {
            this.showResult.observe(lifecycleOwner, observer);
        } else if (!this.isLoaded()) {
            this.requestLoad();
            ResultLiveData.dispatch(lifecycleOwner, observer, AnalyticsTracker.error(-1, new AdError("ad is loading")));
        } else {
            Logger.info(this.tag, "banner will play ");
            this.showInternal(activity);
            this.showResult.observe(lifecycleOwner, observer);
        }

    }
}
