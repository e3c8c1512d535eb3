package reflection

import kotlin.reflect.KClass

/**
 * Marks a static [BundleMethodHandle] field that [Reflect.findClass] binds to the static method
 * [name] taking the parameter types [value] of the class it looks up.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ReflectedMember(val name: String, vararg val value: KClass<*>)
