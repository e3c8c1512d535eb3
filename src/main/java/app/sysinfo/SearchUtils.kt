/*
 * Supports app search: matches tests a SystemAppInfo against a query, and toInitialLetter builds
 * the uppercase pinyin string that is stored as its initial.
 */
package app.sysinfo

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType
import java.util.Locale

private val pinyinFormat =
    HanyuPinyinOutputFormat().apply {
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        caseType = HanyuPinyinCaseType.UPPERCASE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

fun SystemAppInfo.matches(query: String?): Boolean {
    // A null or empty query matches every app.
    if (query.isNullOrEmpty()) return true
    val uQuery = query.uppercase(Locale.getDefault())
    return try {
        if (label.uppercase(Locale.getDefault()).contains(uQuery)) return true
        // Testing the pinyin form lets Latin letters find Han labels as a substring of their
        // pinyin.
        if (initial.isNotEmpty() && initial.contains(uQuery)) return true
        if (pkgName.uppercase(Locale.getDefault()).contains(uQuery)) return true
        false
    } catch (_: Exception) {
        false
    }
}

fun toInitialLetter(text: String): String {
    return try {
        val py = PinyinHelper.toHanYuPinyinString(text, pinyinFormat, "", true).uppercase(Locale.ROOT)
        // An empty result makes py[0] throw, which the catch turns into "#". A first character
        // outside A to Z also gives "#".
        if (py[0] in 'A'..'Z') py else "#"
    } catch (_: Exception) {
        "#"
    }
}
