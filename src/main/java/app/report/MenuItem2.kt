/*
 * Holds a menu label and the callback to run on click.
 */
package app.report

data class MenuItem(
    val text: String,
    val onClick: () -> Unit
)
