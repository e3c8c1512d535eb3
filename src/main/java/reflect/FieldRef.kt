package reflect

import java.lang.reflect.Field

/** A field found by [Reflect.bind]; [get] reads it from the given object. */
class FieldRef(private val field: Field) {
    fun get(obj: Any?): Any? = field.get(obj)
}
