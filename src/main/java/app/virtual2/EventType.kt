package app.virtual2

/**
 * What happened to a package in a space, as the engine reports it. VirtualAppEventType is the
 * same enum under the name the event's producers and consumers use.
 */
enum class EventType {
    UNKNOWN,
    INSTALL,
    DELETE
}

typealias VirtualAppEventType = EventType
