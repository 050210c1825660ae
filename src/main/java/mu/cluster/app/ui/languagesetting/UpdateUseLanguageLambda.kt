/*
 * Applies a new language selection to stateFlow first, then posts it to the repository; on any
 * failure the earlier state is put back and the error rethrown to the caller.
 */
package mu.cluster.app.ui.languagesetting

import mu.cluster.api.models.AccountLanguagePayload
import mu.cluster.app.model.successOrThrow

internal suspend fun LanguageSettingViewModel.updateUseLanguage(
    selectedUseLanguage: LanguageSetting.UseLanguage
) {
    val oldState = this.stateFlow.value
    val oldLanguage = oldState.languageSetting
        ?: return
    try {
        stateFlow.value = oldState.copy(
            languageSetting = oldLanguage.copy(
                selectedUseLanguage = selectedUseLanguage
            )
        )
        repository.postAccountLanguage(
            requireNotNull(
                AccountLanguagePayload.UseLanguage.valueOf(
                    selectedUseLanguage.name
                )
            )
        ).successOrThrow()
    } catch (e: Throwable) {
        // Restore the previous selection when the update fails
        stateFlow.value = oldState
        throw e
    }
}
