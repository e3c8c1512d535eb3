package app.messageformat

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The chat markup rules: which runs match, their style, and the mention and link annotations. */
class MessageFormatterTest {
    private val scheme = lightColorScheme(primary = Color.Red, inversePrimary = Color.Blue)

    private fun span(text: String, fromMe: Boolean = false) =
        toSpan(getPattern().findAll(text).single(), scheme, fromMe, Color.Green)

    @Test
    fun markupRunsAreStyledAndMentionsAndLinksAnnotatedOverTheWholeMatch() {
        assertEquals(listOf("*b*", "_i_", "`c`", "~s~", "@bob", "https://x.io/a_b*"),
            getPattern().findAll("*b* _i_ `c` ~s~ @bob https://x.io/a_b* *two words*").map { it.value }.toList())

        val (bold, none) = span("*b*")
        assertEquals("b" to FontWeight.Bold, bold.text to bold.spanStyles.single().item.fontWeight)
        assertNull(none)
        assertEquals(FontStyle.Italic, span("_i_").first.spanStyles.single().item.fontStyle)
        val code = span("`c`").first.spanStyles.single().item
        assertEquals(FontFamily.Monospace to Color.Green, code.fontFamily to code.background)
        assertEquals(TextDecoration.LineThrough, span("~s~").first.spanStyles.single().item.textDecoration)

        val (mention, person) = span("hi @bob!")
        assertEquals("@bob" to Color.Red, mention.text to mention.spanStyles.single().item.color)
        assertEquals(listOf("PERSON", "bob", 3, 7), person!!.let { listOf(it.tag, it.item, it.start, it.end) })
        assertEquals(Color.Blue, span("@bob", fromMe = true).first.spanStyles.single().item.color)
        val link = span("see https://x.io").second!!
        assertEquals(listOf("LINK", "https://x.io", 4, 16), listOf(link.tag, link.item, link.start, link.end))
    }
}
