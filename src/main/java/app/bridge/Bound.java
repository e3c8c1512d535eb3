/*
 * Runtime-retained annotation that names a class through with(), which defaults to
 * ResolvingDescriptor.class, so reflection can read it.
 */
package app.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Bound {
   Class with() default ResolvingDescriptor.class;
}
