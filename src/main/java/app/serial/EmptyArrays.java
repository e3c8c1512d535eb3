/*
 * Holds one shared zero-length descriptor array, so callers need not allocate empty arrays.
 */
package app.serial;

import app.bridge.ResolvingDescriptor;

public abstract class EmptyArrays {
    public static final ResolvingDescriptor[] EMPTY_DESCRIPTORS = {};
}
