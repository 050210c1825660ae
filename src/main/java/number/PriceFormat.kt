package number

import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a coin price with the locale's grouping separators (1200 -> "1,200").
 */
fun formatPrice(price: Long): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(price)
