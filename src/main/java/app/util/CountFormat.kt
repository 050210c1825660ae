package app.util

import java.text.NumberFormat

/**
 * Formats a like, play, follower or visit count for display with the current locale's digit
 * grouping, the same way the other counts in the app are shown (12345 reads "12,345").
 */
fun formatCount(count: Long): String = NumberFormat.getInstance().format(count)
