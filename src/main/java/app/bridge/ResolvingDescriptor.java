package app.bridge;

import fl.f_2;

public interface ResolvingDescriptor extends Dispatcher, Resolver {
   /**
    * Both parent interfaces declare this identical method, so one implementation satisfies both.
    */
   @Override
   f_2 getDescriptor();
}
