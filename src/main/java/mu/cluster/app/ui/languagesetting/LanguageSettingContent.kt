/*
 * Lets the settings body be passed around as a composable value. Invoking it renders
 * LanguageSettingBody with the stored padding, setting and both callbacks.
 */
package mu.cluster.app.ui.languagesetting

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * A composable that manages the settings-related visual elements
 */
class LanguageSettingContent(private val paddingValues: PaddingValues, private val setting: LanguageSetting, private val onSelect: (LanguageSetting.UseLanguage) -> Unit, private val onDismiss: () -> Unit, private val flags: Int): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LanguageSettingBody(paddingValues, setting, onSelect, onDismiss)
    }
}
