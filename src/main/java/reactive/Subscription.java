/*
 * Lets a subscriber cancel delivery or request a count of items.
 */
package reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
