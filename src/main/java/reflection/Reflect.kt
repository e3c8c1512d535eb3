package reflection

object Reflect {
    /**
     * Loads [name] and binds each static field of [holder] marked [ReflectedMember] to that class's
     * method. A missing class gives null and a missing method leaves its field null, as the holders
     * expect.
     */
    @JvmStatic
    fun findClass(holder: Class<*>, name: String): Class<*>? {
        val target = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return null
        }
        for (field in holder.declaredFields) {
            val member = field.getAnnotation(ReflectedMember::class.java) ?: continue
            val method = try {
                target.getDeclaredMethod(member.name, *member.value.map { it.java }.toTypedArray())
            } catch (e: NoSuchMethodException) {
                continue
            }
            method.isAccessible = true
            field.isAccessible = true
            field.set(null, BundleMethodHandle(method))
        }
        return target
    }
}
