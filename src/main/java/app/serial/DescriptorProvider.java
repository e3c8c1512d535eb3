package app.serial;

import serialization.Serializer;

public interface DescriptorProvider extends Serializer {
    Serializer[] getDescriptors();

    /**
     * Defaults to one shared empty array, so implementers need not override it.
     */
    default Serializer[] getDefaultDescriptors() { return EmptyArrays.EMPTY_DESCRIPTORS; }
}
