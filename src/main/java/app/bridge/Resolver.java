package app.bridge;

import fl.f_2;

import gl.e_2;

public interface Resolver {
   f_2 getDescriptor();

   Object resolve(e_2 source);
}
