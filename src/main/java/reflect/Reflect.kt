package reflect

object Reflect {
    /**
     * Binds each static field of [holder] marked [NamedConstant] to that field of [target] and
     * returns [target]. A field that [target] lacks leaves its holder field null.
     */
    @JvmStatic
    fun bind(holder: Class<*>, target: Class<*>): Class<*> {
        for (field in holder.declaredFields) {
            val constant = field.getAnnotation(NamedConstant::class.java) ?: continue
            val member = try {
                target.getDeclaredField(constant.name)
            } catch (e: NoSuchFieldException) {
                continue
            }
            member.isAccessible = true
            field.isAccessible = true
            field.set(null, FieldRef(member))
        }
        return target
    }
}
