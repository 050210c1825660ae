package strings

/**
 * Small string builders for fixtures.
 */
object StringFormat {
    /** [prefix] followed by [number], e.g. numbered(2, "tag") = "tag2". */
    fun numbered(number: Int, prefix: String): String = prefix + number
}
