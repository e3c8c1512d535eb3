/*
 * Looks up declared constructors and methods reflectively, returning null instead of throwing when
 * a lookup fails. MethodInvoker wraps one found method for repeated calls. The getDeclared lookups
 * only see members declared on the given class itself, not inherited ones.
 */
package app.support;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectionUtils {

    /**
     * Any lookup failure, whether the constructor is missing or a security check rejects it,
     * yields null.
     */
    public static Constructor getDeclaredConstructorOrNull(Class<?> clazz, Class<?>[] paramClasses) {
        if (clazz == null) {
            return null;
        } else {
            try {
                return clazz.getDeclaredConstructor(paramClasses);
            } catch (Exception err) {
            }
            return null;
        }
    }

    /**
     * Only NoSuchMethodException is caught here; other exceptions from getDeclaredMethod propagate
     * to the caller.
     */
    public static Method getDeclaredMethodOrNull(Class<?> clazz, boolean isOrigReturnType, String methodName, Class<?>[] paramClasses) {
        if (clazz != null && methodName != null) {
            try {
                return clazz.getDeclaredMethod(methodName, paramClasses);
            } catch (NoSuchMethodException ex) {
            }
            return null;
        } else {
            return null;
        }
    }

    public static class MethodInvoker {

        public Method method;


        /**
         * Resolves the class by name, so a class that cannot be loaded leaves method null and
         * isAvailable false.
         */
        public MethodInvoker(String clazz, boolean isOrigReturn, String methodName, Class<?>[] paramClasses) {
            try {
                Class<?> targetClazz = Class.forName(clazz);
                method = getDeclaredMethodOrNull(targetClazz, isOrigReturn, methodName, paramClasses);
            } catch (Exception err) {
            }
            if(method != null) {
                method.setAccessible(true);
            }
        }

        public MethodInvoker(Class<?> clazz, boolean isOrigReturn, String methodName, Class<?>[] paramClasses) {
            method = getDeclaredMethodOrNull(clazz, isOrigReturn, methodName, paramClasses);
            if(method != null) {
                method.setAccessible(true);
            }
        }

        /**
         * Returns null on any exception, including the one raised when method is null. A null
         * result therefore cannot be told apart from a method that returned null.
         */
        public Object invokeQuietly(Object obj, Object... args) {
            try {
                return method.invoke(obj, args);
            } catch (Exception err) {
            }
            return null;
        }

        /**
         * Rethrows any failure unchanged, including the InvocationTargetException from invoke,
         * which is not unwrapped.
         */
        public Object invokeOrThrow(Object obj, Object... args) {
            try {
                return method.invoke(obj, args);
            } catch (Throwable err) {
                throw rethrow(err);
            }
        }

        public boolean isAvailable() {
            return method != null;
        }

        /**
         * The cast to T is erased, so any Throwable, checked or not, escapes without a throws
         * clause. The RuntimeException return type lets callers write throw rethrow(err).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
            throw (T) err;
        }

    }
}
