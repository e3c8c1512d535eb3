/*
 * Combines both roles, so one object can receive items and accept subscribers.
 */
package reactive;

public interface Processor extends Subscriber, Publisher {
}
