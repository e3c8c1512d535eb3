/*
 * Supplies resolving descriptors, with an empty default set unless an implementer overrides it.
 */
package app.serial;

import app.bridge.ResolvingDescriptor;

public interface DescriptorProvider extends ResolvingDescriptor {
    ResolvingDescriptor[] getDescriptors();

    default ResolvingDescriptor[] getDefaultDescriptors() { return EmptyArrays.EMPTY_DESCRIPTORS; }
}
