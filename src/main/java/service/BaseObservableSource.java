package service;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One request to the backend: {@link #observe()} says what to ask, {@link #send()} asks it off the
 * main thread and hands each reply (or the failure) to the callback.
 */
public abstract class BaseObservableSource {
    public final Callback callback;

    public BaseObservableSource(Callback callback) {
        this.callback = callback;
    }

    public abstract Observable observe();

    public void send() {
        Observable observable;
        try {
            observable = observe();
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        observable.subscribeOn(Schedulers.io()).subscribe(
                result -> {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                },
                e -> {
                    if (callback != null) {
                        callback.onError((Throwable) e);
                    }
                });
    }
}
