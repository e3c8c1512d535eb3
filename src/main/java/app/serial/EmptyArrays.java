package app.serial;

import serialization.Serializer;

public abstract class EmptyArrays {
    /**
     * One zero-length instance shared by every caller; nothing can be stored in it.
     */
    public static final Serializer[] EMPTY_DESCRIPTORS = {};
}
