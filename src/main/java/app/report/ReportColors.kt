package app.report

/**
 * Colours are given as packed 32-bit integers.
 */
object ReportColors {
    val amber = ce.b_2.e(4294091529)
    val teal = ce.b_2.e(4284462265)
    val orange = ce.b_2.e(4293759310)
}
