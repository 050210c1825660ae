package logging

/** Used to sort ErrorReportEntry objects by timestamp in descending order. */
class SortComparator : Comparator<ErrorReportEntry> {
    /**
     * Null timestamps sort first; when both are null x still counts as smaller, so the order is
     * not symmetric.
     */
    override fun compare(x: ErrorReportEntry, y: ErrorReportEntry): Int {
        val xDate = x.timestamp
        val yDate = y.timestamp
        if (xDate == null) {
            return -1
        }
        return if (yDate == null) {
            1
        } else yDate.compareTo(xDate)
    }
}
