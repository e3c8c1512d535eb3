/*
 * Reaches the platform CloseGuard through reflection, so callers can mark a resource opened and
 * later check it on close. The factory gives a wrapper that holds either all three methods or
 * none. Every call returns null or false when the class is absent or a reflective call throws.
 */
package net.ralmero

import java.lang.reflect.Method

/** Reflective access to dalvik.system.CloseGuard, if the platform has it. */
class CloseGuardWrapper(
    private val getMethod: Method?,
    private val openMethod: Method?,
    private val warnIfOpenMethod: Method?
) {
    /**
     * Returns the guard from the static get, with closer registered on it, so it can be passed to
     * close later.
     */
    fun open(closer: String): Any? {
        if (getMethod == null) return null
        return try {
            getMethod.invoke(null)?.also {
                openMethod!!.invoke(it, closer)
            }
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * True only when warnIfOpen ran without throwing.
     */
    fun close(cg: Any?): Boolean {
        if (cg == null) return false
        return try {
            warnIfOpenMethod!!.invoke(cg)
            true
        } catch (ignored: Exception) {
            false
        }
    }

    companion object CloseGuardFactory {
        fun create(): CloseGuardWrapper {
            var getMethod: Method? = null
            var openMethod: Method? = null
            var warnIfOpenMethod: Method? = null
            try {
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                getMethod = closeGuardClass.getMethod("get")
                openMethod = closeGuardClass.getMethod("open", String::class.java)
                warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
            } catch (ignored: Exception) {
                // CloseGuard not available.
                getMethod = null
                openMethod = null
                warnIfOpenMethod = null
            }
            return CloseGuardWrapper(getMethod, openMethod, warnIfOpenMethod)
        }
    }
}
