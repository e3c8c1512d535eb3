package app.serial

import fl.f_2

/**
 * Builds dot-separated element paths from descriptor element names.
 */
abstract class NestedNameCoder : TaggedCodingBase<String>() {
    /**
     * Build a fully-qualified path name.
     */
    open fun joinPath(parentName: String, childName: String): String =
        if (parentName.isEmpty()) childName else "${parentName}.${childName}"

    /** Access the name for a particular element */
    open fun elementNameAt(descriptor: f_2, index: Int): String =
        descriptor.G(index)

    /** Access the fully-qualified name for a named element */
    final override fun f_2.nestedNameAt(index: Int): String =
        appendNestedName(elementNameAt(this, index))

    /** Append a named element to the fully-qualified name path */
    fun appendNestedName(nestedName: String): String =
        joinPath(currentTagOrNull() ?: "", nestedName)

    /** Build a fully-qualified name path */
    fun buildPathSuffix(): String {
        val trailSize = tagStack().size

        // An empty tag stack yields the bare root "$"; otherwise tags join under it, so tags [a,
        // b] give "$.a.b".
        return if (trailSize == 0) "$"
        else tagStack().joinToString(prefix = "$.", separator = ".")
    }
}
