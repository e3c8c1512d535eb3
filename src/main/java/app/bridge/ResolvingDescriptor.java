/*
 * Joins Dispatcher and Resolver, and redeclares getDescriptor so that one method satisfies both
 * parent interfaces.
 */
package app.bridge;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ResolvingDescriptor extends Dispatcher, Resolver {
   @Override
   SerialDescriptor getDescriptor();
}
