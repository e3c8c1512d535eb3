package app.launch

/**
 * Whether the private space may be entered at all. This build's policy is the permissive one:
 * entry is always allowed (the lock pattern is what guards the space).
 */
object PermissivePolicy {
    @JvmStatic
    fun isAllowed(): Boolean = true
}
