package app.sysinfo

/**
 * holderStr1 carries a JSON object of settings, read and written by the ConfigJson extensions.
 */
data class AppConfig(
    val mode: Int = 1,
    val enabled: Boolean = false,
    val level: Int = -1,
    val holderStr1: String = "",
    val holderStr2: String = "",
    val holderStr3: String = "",
    val note: String? = ""
) {
    /**
     * Prints only the class name and hash, keeping holderStr1 out of logs.
     */
    override fun toString(): String = super.toString()
}
