/*
 * Tags a payload with a Class; the constructor passes both arguments through
 * Checks.requireNonNullObject before storing them, and toString prints both.
 */
package event;

import common.Checks;

public class Event {

    public final Class type;
    public final Object payload;

    public Event(Class<Object> type, Object payload) {
        this.type = (Class) Checks.requireNonNullObject(type);
        this.payload = Checks.requireNonNullObject(payload);
    }

    public Class getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
