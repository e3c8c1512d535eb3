package app.messageformat

import androidx.compose.runtime.Composable

import h5.k_2

import i5.w_2

import t2.t_2
import t2.z0_2

import v4.e_2
import v4.l2_2

import z4.a0_2

/**
 * Compiled once, on the first getPattern call, and reused by every later formatting pass.
 */
private val patternLazy: Lazy<Regex> = lazy { compilePattern() }

fun getPattern(): Regex = patternLazy.value

@Composable
fun messageFormatter(text: String, isFromMe: Boolean): e_2 {
    val matches = getPattern().findAll(text)
    val builder = e_2.b_2()
    // Index just past the previous match; the text between it and the next match is appended
    // without styling.
    var lastEnd = 0
    val linkColor: Long = if (isFromMe) z0_2.a.a(z0_2.b).P() else z0_2.a.a(z0_2.b).R()

    for (match in matches) {
        builder.f(text.slice(lastEnd until match.range.first))
        val span = toSpan(match, z0_2.a.a(z0_2.b), isFromMe, linkColor)
        val styled = span.first
        val annotation = span.second
        builder.g(styled)
        if (annotation != null) {
            builder.a(annotation.d(), annotation.a(), annotation.b(), annotation.c())
        }
        // range.last is inclusive, so +1 is the first index after the match.
        lastEnd = match.range.last + 1
    }
    // With no match the whole text is appended. Otherwise the tail after the last match is
    // appended: for "hi *x*" that gives "hi " plain, "x" bold, then an empty tail.
    if (matches.none())
        builder.f(text)
    else
        builder.f(text.slice(lastEnd..text.lastIndex))
    val result = builder.l()
    return result
}

/**
 * Links come first, so an '@', '*' or '_' inside a URL stays part of the link. Mentions and the *,
 * _ and ~ markers accept only word characters, so "*two words*" stays plain.
 */
fun compilePattern(): Regex = Regex(
    "(https?://[^\\s\\t\\n]+)|(`[^`]+`)|(@\\w+)|(\\*[\\w]+\\*)|(_[\\w]+_)|(~[\\w]+~)"
)

// Styles one markup match; mentions and links also carry a string annotation.
fun toSpan(match: MatchResult, zColorScheme: t_2, isFromMe: Boolean, linkColor: Long): Pair<e_2, e_2.d_2<String>?> {
    // Each alternative in the pattern starts with its own character, and a link always starts with
    // 'h', so the first character selects the style.
    return when (match.value.first()) {
        '*' -> {
            val styled = e_2(match.value.trim('*'), l2_2(fontWeight = z4.e0_2.e.a()))
            Pair(styled, null)
        }
        '_' -> {
            val styled = e_2(match.value.trim('_'), l2_2(fontStyle = a0_2.c(a0_2.b.a())))
            Pair(styled, null)
        }
        '`' -> {
            // trim strips every backtick at either end; the pattern allows exactly one on each
            // side.
            val content = match.value.trim('`')
            val styled = e_2(
                content, l2_2(
                    fontSize = w_2.h(12),
                    fontFamily = z4.n_2.e.b(),
                    baselineShift = h5.a_2.b(h5.a_2.c(0.2F)),
                    background = linkColor
                )
            )
            Pair(styled, null)
        }
        '~' -> {
            val content = match.value.trim('~')
            val styled = e_2(
                content, l2_2(
                    textDecoration = k_2.b.b()
                )
            )
            Pair(styled, null)
        }
        '@' -> {
            val displayText = match.value
            val styled = e_2(
                displayText, l2_2(
                    color = if (isFromMe) zColorScheme.x() else zColorScheme.M(),
                    fontWeight = z4.e0_2.e.a(),
                )
            )
            // The annotation item drops the leading '@', while the displayed text keeps it.
            val mentionText = match.value.substring(1)
            val annotation = e_2.d_2(
                item = mentionText,
                start = match.range.first,
                end = match.range.last,
                tag = "PERSON"
            )
            Pair(styled, annotation)
        }
        'h' -> {
            val displayText = match.value
            val styled = e_2(
                displayText, l2_2(
                    color = if (isFromMe) zColorScheme.x() else zColorScheme.M(),
                )
            )
            val annotation = e_2.d_2(
                item = match.value,
                start = match.range.first,
                end = match.range.last,
                tag = "LINK"
            )
            Pair(styled, annotation)
        }
        else -> {
            val plainText = match.value
            val styled = e_2(plainText)
            Pair(styled, null)
        }
    }
}
