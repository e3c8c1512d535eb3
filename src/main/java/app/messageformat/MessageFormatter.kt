/*
 * Turns a chat message into an AnnotatedString by scanning it with one shared regex and restyling
 * each markup match. messageFormatter walks the matches in order, copying the plain text between
 * them and appending the styled result of toSpan for each match. Bold, italic, code and
 * strikethrough lose their marker characters, while mentions and links keep their text and also
 * get a string annotation tagged PERSON or LINK. The regex is compiled lazily on the first
 * getPattern call and reused afterwards. Colours come from the current MaterialTheme, so
 * messageFormatter must run inside composition.
 */
package app.messageformat

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * lazy uses its default synchronized mode, so the pattern is compiled once even when first
 * requested from several threads.
 */
private val patternLazy: Lazy<Regex> = lazy { compilePattern() }

fun getPattern(): Regex = patternLazy.value

@Composable
fun messageFormatter(text: String, isFromMe: Boolean): AnnotatedString {
    val matches = getPattern().findAll(text)
    val builder = AnnotatedString.Builder()
    var lastEnd = 0
    // The colour depends on the sender, and toSpan uses it as the background of code spans.
    val linkColor: Color = if (isFromMe) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surface

    for (match in matches) {
        // Copies the unstyled text between the previous match and this one; for the first match
        // lastEnd is 0, so this is the message prefix.
        builder.append(text.slice(lastEnd until match.range.first))
        val span = toSpan(match, MaterialTheme.colorScheme, isFromMe, linkColor)
        val styled = span.first
        val annotation = span.second
        // The annotation is placed at builder offsets, not at the Range offsets toSpan returned:
        // in "*x* @team" the mention spans 4..9 in the source, but "*x*" shrinks to "x", so here
        // it starts at 2 and is added over 2..7.
        val start = builder.length
        builder.append(styled)
        if (annotation != null) {
            builder.addStringAnnotation(annotation.tag, annotation.item, start, start + styled.length)
        }
        // range.last is inclusive, so the next gap starts one past it.
        lastEnd = match.range.last + 1
    }
    // findAll returns a lazy sequence, so none() scans the text again. With no matches the whole
    // text is copied; otherwise only the tail after the last match is copied, which is empty when
    // the text ends in a match.
    if (matches.none())
        builder.append(text)
    else
        builder.append(text.slice(lastEnd..text.lastIndex))
    val result = builder.toAnnotatedString()
    return result
}

fun compilePattern(): Regex = Regex(
    "(https?://[^\\s\\t\\n]+)|(`[^`]+`)|(@\\w+)|(\\*[\\w]+\\*)|(_[\\w]+_)|(~[\\w]+~)"
)

// Styles one markup match; mentions and links also carry a string annotation.
fun toSpan(match: MatchResult, zColorScheme: ColorScheme, isFromMe: Boolean, linkColor: Color): Pair<AnnotatedString, AnnotatedString.Range<String>?> {
    // The first character tells which alternative matched; 'h' can only come from the URL
    // alternative, since every other one begins with a marker.
    return when (match.value.first()) {
        '*' -> {
            val styled = AnnotatedString(match.value.trim('*'), SpanStyle(fontWeight = FontWeight.Bold))
            Pair(styled, null)
        }
        '_' -> {
            val styled = AnnotatedString(match.value.trim('_'), SpanStyle(fontStyle = FontStyle.Italic))
            Pair(styled, null)
        }
        '`' -> {
            val content = match.value.trim('`')
            val styled = AnnotatedString(
                content, SpanStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace,
                    baselineShift = BaselineShift(0.2F),
                    background = linkColor
                )
            )
            Pair(styled, null)
        }
        '~' -> {
            val content = match.value.trim('~')
            val styled = AnnotatedString(
                content, SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                )
            )
            Pair(styled, null)
        }
        '@' -> {
            val displayText = match.value
            val styled = AnnotatedString(
                displayText, SpanStyle(
                    color = if (isFromMe) zColorScheme.inversePrimary else zColorScheme.primary,
                    fontWeight = FontWeight.Bold,
                )
            )
            // The annotation item omits the leading '@', so "@team" is shown as is but annotated
            // with "team". Its start and end are offsets in the source text, with end exclusive.
            val mentionText = match.value.substring(1)
            val annotation = AnnotatedString.Range(
                item = mentionText,
                start = match.range.first,
                end = match.range.last + 1,
                tag = "PERSON"
            )
            Pair(styled, annotation)
        }
        'h' -> {
            val displayText = match.value
            val styled = AnnotatedString(
                displayText, SpanStyle(
                    color = if (isFromMe) zColorScheme.inversePrimary else zColorScheme.primary,
                )
            )
            val annotation = AnnotatedString.Range(
                item = match.value,
                start = match.range.first,
                end = match.range.last + 1,
                tag = "LINK"
            )
            Pair(styled, annotation)
        }
        else -> {
            val plainText = match.value
            val styled = AnnotatedString(plainText)
            Pair(styled, null)
        }
    }
}
