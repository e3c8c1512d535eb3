/*
 * Static helpers that look up kotlinx.serialization serializers through SerializersKt, either from
 * a Java Type with a SerializersModule or from a Kotlin KClass.
 */
package app.bridge;

import java.lang.reflect.Type;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public abstract class Bridges {
   /**
    * Uses serializer, which throws when no serializer matches the given Type.
    */
   public static final KSerializer<Object> createResolver(SerializersModule session, Type descriptor) {
      return SerializersKt.serializer(session, descriptor);
   }

   public static final <T> KSerializer<T> createResolverFromSource(KClass<T> source) {
      return SerializersKt.serializer(source);
   }

   /**
    * serializerOrNull returns null instead of throwing when nothing matches, so callers must check
    * the result.
    */
   public static final KSerializer<Object> createResolverForType(SerializersModule session, Type type) {
      return SerializersKt.serializerOrNull(session, type);
   }

   /**
    * Same null-on-miss lookup, but from a KClass with no module.
    */
   public static final <T> KSerializer<T> createResolverFromSourceForType(KClass<T> source) {
      return SerializersKt.serializerOrNull(source);
   }
}
