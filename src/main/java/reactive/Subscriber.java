/*
 * Declares the callbacks a subscriber gets: subscription, items, error and completion.
 */
package reactive;

public interface Subscriber {
    void onComplete();

    void onError(Throwable e);

    void onNext(Object item);

    void onSubscribe(Subscription subscription);
}
