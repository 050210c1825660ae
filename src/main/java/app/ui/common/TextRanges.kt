package app.ui.common

/** Index range of the first occurrence of [part] in [text], or [IntRange.EMPTY] when it is absent. */
fun rangeOf(text: String, part: String): IntRange {
    // An empty part would be found at 0; it gives EMPTY instead. For example, "world" in "hello
    // world" gives 6..10.
    val start = text.indexOf(part)
    return if (start < 0 || part.isEmpty()) IntRange.EMPTY else start until start + part.length
}
