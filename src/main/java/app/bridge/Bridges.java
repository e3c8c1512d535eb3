package app.bridge;

import java.lang.reflect.Type;

/**
 * Abstract, with only static factories. The session-based factories delegate to r_2 and the
 * source-based ones to s_2.
 */
public abstract class Bridges {
   public static final ResolvingDescriptor createResolver(kl.c_2 session, Type descriptor) {
      return r_2.d(session, descriptor);
   }

   public static final <T> ResolvingDescriptor createResolverFromSource(tk.c_2 source) {
      return s_2.a(source);
   }

   public static final ResolvingDescriptor createResolverForType(kl.c_2 session, Type type) {
      return r_2.g(session, type);
   }

   public static final <T> ResolvingDescriptor createResolverFromSourceForType(tk.c_2 source) {
      return s_2.b(source);
   }
}
