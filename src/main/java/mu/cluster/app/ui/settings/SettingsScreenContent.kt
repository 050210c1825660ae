package mu.cluster.app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.report.ClusterAppBar
import app.report.LoadingContent
import app.settings.ui.LinkAccountCard
import app.settings.ui.SettingCategoryList
import mu.cluster.app.R

/**
 * The settings list of [SettingsActivity]: a loading indicator until the categories are built, then
 * the link-account card (only while [SettingsViewModel.UiState.ContentIsReady.showPelleLio]) above
 * the categories. Row taps go through [onClickSetting]; back asks the view model to close.
 */
@Composable
internal fun SettingsScreenContent(activity: SettingsActivity) {
    val viewModel = activity.viewModel
    // collectAsState recomposes the screen each time the view model publishes a new UiState.
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = stringResource(R.string.settings_and_privacy),
                onBack = { viewModel.navigate(SettingsViewModel.Destination.Back) },
            )
        },
    ) { padding ->
        when (val current = state) {
            SettingsViewModel.UiState.Loading -> LoadingContent(Modifier, padding)
            is SettingsViewModel.UiState.ContentIsReady -> Column(Modifier.padding(padding)) {
                if (current.showPelleLio) {
                    // The card and the Password and provider rows both end at PelleLioActivity,
                    // because AccountLink and LinkProvider open the same screen.
                    LinkAccountCard(onClick = { viewModel.navigate(SettingsViewModel.Destination.AccountLink) })
                }
                // activity is passed as the Context that Logout needs for signOut. The other rows
                // ignore it.
                SettingCategoryList(
                    settingCategories = current.settings,
                    onClickSetting = { viewModel.onClickSetting(it, activity) },
                )
            }
        }
    }
}
