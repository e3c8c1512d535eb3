package reflection

import java.lang.reflect.Method

/** A static method found by [Reflect.findClass]; [invoke] calls it with the given arguments. */
class BundleMethodHandle(private val method: Method) {
    fun invoke(args: Array<Any?>): Any? = method.invoke(null, *args)
}
