/*
 * Reloads the account's language choices and publishes them to the view model. refresh fetches
 * them from the repository, finds the current one, maps each entry to UseLanguage, and replaces
 * the state.
 */
package app.ui.screen

import java.util.Locale
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.languagesetting.LanguageSetting
import mu.cluster.app.ui.languagesetting.LanguageSetting.UseLanguage
import mu.cluster.app.ui.languagesetting.LanguageSettingViewModel
import mu.cluster.app.ui.languagesetting.LanguageSettingViewModelState

class RefreshLanguageCoroutine(private val viewModel: LanguageSettingViewModel) {
    suspend fun refresh() {
        // successOrThrow throws on a failed result, so no state is written.
        val response = viewModel.repository.getAccountLanguage().successOrThrow()

        // displayLanguage comes from the device default locale, not from the account.
        val locale = Locale.getDefault()

        // The entry matching the account's current language
        val selected = response.selectableUseLanguages.find { it.useLanguage.value == response.useLanguage.value }
        // Throws when no entry matches, for example when the list is empty, so the old state
        // stays.
        requireNotNull(selected)

        val uiState = LanguageSetting(
                selectedUseLanguage = selected.let { UseLanguage(it.useLanguage.name, it.displayName) },
                useLanguages = response.selectableUseLanguages.map { UseLanguage(it.useLanguage.name, it.displayName) },
                displayLanguage = locale.displayLanguage
        )

        // Replaces the whole state object, not individual fields.
        viewModel.stateFlow.value = LanguageSettingViewModelState(uiState, false)
    }
}
