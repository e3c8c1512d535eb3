package reflect

/** Marks a static [FieldRef] field that [Reflect.bind] binds to the field [name] of the bound class. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class NamedConstant(val name: String)
