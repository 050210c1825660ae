/*
 * Builds the "others" settings screen in Compose. SettingsScreen reads the view model's state and
 * hands it to SettingsBody, which draws it inside a Scaffold with an app bar. Item clicks and the
 * back action become view-model navigation events, which HandleTransitionCollector acts on. Clicks
 * run in viewModelScope with the view model's exception handler in the coroutine context, so the
 * RequireOutRoomException thrown for a refused account deletion ends up there and navigate is
 * never reached.
 */
package mu.cluster.app.ui.settings

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.collectAsState as f
import app.report.LoadingContent as d
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.error.RequireOutRoomException
import app.report.ClusterAppBar as NavigationAppBar
import app.report.screenTrackEffect
import settings2.BaseSettingItem
import app.settings.ui.SettingCategoryList

@Composable
fun SettingsBody(
    state: OthersSettingsViewModel.ContentState,
    onItemClick: (BaseSettingItem) -> Unit,
    onBack: () -> Unit,
) {
    SettingsScaffold(onBack) {
        // The Scaffold's inner padding `it` goes to whichever branch is shown, so both states stay
        // clear of the top bar.
        when (state) {
            is OthersSettingsViewModel.ContentState.Init -> d(Modifier, it)

            is OthersSettingsViewModel.ContentState.ContentIsReady -> {
                SettingCategoryList(
                    modifier = Modifier.padding(it),
                    settingCategories = state.othersSettings,
                    onClickSetting = onItemClick
                )
            }
        }
    }
}

@Composable
fun SettingsScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The inner padding that the Scaffold computes for the top bar is passed straight to content,
    // which must apply it itself.
    Scaffold(
        topBar = {
            NavigationAppBar(
                title = stringResource(R.string.account_others_page_appbar_title),
                onBack = onBack
            )
        },
        content = content
    )
}

@Composable
fun SettingsScreen(
    viewModel: OthersSettingsViewModel,
    screenTracker: ScreenViewTracker,
) {
    SettingsBody(
        state = viewModel.state.f().value,
        onItemClick = {
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                // Items that are not SettingsItem match no branch, so clicking them does nothing.
                when (it) {
                    is SettingsItem -> {
                        when (it) {
                            SettingsItem.Tos -> viewModel.navigate(to = OthersSettingsViewModel.Event.Tos)
                            SettingsItem.PrivacyPolicy -> viewModel.navigate(to = OthersSettingsViewModel.Event.PrivacyPolicy)
                            SettingsItem.CopyRight -> viewModel.navigate(to = OthersSettingsViewModel.Event.Copyright)
                            SettingsItem.DeleteAccount -> {
                                // Deleting the account requires leaving the room first
                                if (!viewModel.isPictureInPictureDisabled()) throw RequireOutRoomException()
                                viewModel.navigate(to = OthersSettingsViewModel.Event.DeleteAccount)
                            }
                        }
                    }
                }
            }
        },
        onBack = {
            viewModel.navigate(to = OthersSettingsViewModel.Event.Finish)
        }
    )

    // Tags this screen as ACCOUNT_SETTINGS_OTHERS for screenTracker.
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.ACCOUNT_SETTINGS_OTHERS)
}
