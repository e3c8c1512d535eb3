/*
 * Formats byte counts with binary units and two decimals, picking GB, MB or KB by threshold.
 */
package app.virtual2

import java.text.DecimalFormat

fun formatSize(size: Long?): String =
    when {
        size == null -> ".00KB"
        size >= 0x40000000L -> formatDecimal(size / 0x40000000L.toDouble()) + "GB"
        // For example, 1572864 bytes give 1.50MB.
        size >= 0x100000L -> formatDecimal(size / 0x100000L.toDouble()) + "MB"
        else -> formatDecimal(size / 0x400L.toDouble()) + "KB"
    }

fun formatDecimal(value: Double) = DecimalFormat("#.00").format(value)
