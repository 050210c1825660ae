/*
 * Forwards a navigation destination to the view model's navigationChannel through a suspending
 * emit.
 */
package mu.cluster.app.ui.languagesetting

internal suspend fun LanguageSettingViewModel.emitTransition(
    destination: LanguageSettingViewModel.NavigationEvent
): Unit =
    navigationChannel.emit(destination)
