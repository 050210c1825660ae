package mu.cluster.app.ui.languagesetting

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This function creates a UI element that displays the display name of a given language
 **/
class UseLanguageLabel(private val language: LanguageSetting.UseLanguage): @Composable () -> Unit {

    /**
     * Manages the composition and display of a language label
     */
    @Composable
    override fun invoke() {
        // The 4.dp start padding offsets the label from the menu item's leading edge.
        Text(
            language.displayName,
            Modifier.padding(start = 4.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.W900
        )
    }
}
