package app.bridge;

import fl.f_2;

public interface Dispatcher {
   f_2 getDescriptor();

   /**
    * gl.f_2 here is a different type from the fl.f_2 returned by getDescriptor.
    */
   void dispatch(gl.f_2 target, Object value);
}
