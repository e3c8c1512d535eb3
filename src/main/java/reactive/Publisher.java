/*
 * Accepts a Subscriber; no delivery rules are declared at this level.
 */
package reactive;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
