package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * A title, its subtitle under it, then each item on a line of its own (by its toString), for the
 * simple sample screens in app.ui.screen2.
 */
@Composable
fun TitledContent(title: String, subtitle: String, vararg items: Any?) {
    // A null item is shown as the text "null".
    Column {
        Text(text = title)
        Text(text = subtitle)
        items.forEach { item ->
            Text(text = item.toString())
        }
    }
}
