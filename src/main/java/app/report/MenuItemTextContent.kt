/*
 * Turns a menu item into composable content that shows only its text label.
 */
package app.report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun menuItemTextContent(item: MenuItem): @Composable () -> Unit = {
    Text(item.text)
}
