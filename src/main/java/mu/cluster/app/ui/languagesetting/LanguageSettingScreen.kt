/*
 * Renders a settings screen where the user picks a chat language from a dropdown and opens the
 * system's display-language settings. The entry composable collects the view model's state and
 * passes it down as plain state plus callbacks, so the composables below it never touch the view
 * model. A chat-language choice goes to onSelect. The display-language row and the back button go
 * to onNavigate. The body shows a loading view while Loading, the two categories once
 * ContentIsReady, and an empty area under the top bar for any other state.
 */
package mu.cluster.app.ui.languagesetting

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.ClusterAppBar as AppTopBar
import app.report.AppColors.TextPrimary as TextColorPrimary
import app.report.AppColors.TextSecondary as TextColorSecondary
import app.report.screenTrackEffect as TrackScreenView
import app.report.LoadingContent
import app.report.rememberThrottledItemClick
import mu.cluster.app.ui.languagesetting.LanguageSettingEvent as LanguageSettingUiState
import modifier.clickableWithState
import mu.cluster.app.R
import mu.cluster.app.ui.languagesetting.LanguageSettingViewModel.NavigationEvent

@Composable
fun LanguageSettingScreen(
  viewModel: LanguageSettingViewModel,
  screenTracker: ScreenViewTracker
) {
  // collectAsState recomposes the screen each time the view model emits a new state.
  val uiState by viewModel.uiState.collectAsState()
  LanguageSettingContent(
    uiState = uiState,
    onSelect = { viewModel.onSelect(it) },
    onOpenSystem = {
      viewModel.onNavigate(NavigationEvent.OsLanguageSetting)
    },
    onDismiss = { viewModel.onNavigate(NavigationEvent.Finish) }
  )
  // Screen tracking is called on every composition of this screen, whatever the current state.
  TrackScreenView(screenTracker = screenTracker, screen = AnalyticsScreen.LANGUAGE_SETTING)
}

@Composable
fun LanguageSettingContent(
  uiState: LanguageSettingUiState,
  onSelect: (LanguageSetting.UseLanguage) -> Unit,
  onOpenSystem: () -> Unit,
  onDismiss: () -> Unit
) {
  // The top-bar back action is wired to onDismiss, which the entry screen maps to the Finish
  // navigation event.
  LanguageSettingScaffold(onBack = onDismiss) { innerPadding ->
    when (uiState) {
      is LanguageSettingUiState.Loading -> LoadingContent(Modifier, innerPadding)
      is LanguageSettingUiState.ContentIsReady -> LanguageSettingBody(
        padding = innerPadding,
        setting = uiState.languageSetting,
        onSelect = onSelect,
        onOpenSystem = onOpenSystem
      )
      else -> {}
    }
  }
}

@Composable
fun LanguageSettingScaffold(
  onBack: () -> Unit,
  content: @Composable (PaddingValues) -> Unit
) {
  Scaffold(
    topBar = {
      AppTopBar(
        title = stringResource(R.string.settings_language),
        onBack = onBack,
        navigationIcon = {
          Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
      )
    }
  ) {
    // The Scaffold's inner padding is handed to the content, which must apply it so the body is
    // not drawn under the top bar.
    content(it)
  }
}

@Composable
fun LanguageSettingBody(
  padding: PaddingValues,
  setting: LanguageSetting,
  onSelect: (LanguageSetting.UseLanguage) -> Unit,
  onOpenSystem: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(padding)
      .fillMaxSize()
  ) {
    // The selected language is shown as the row text, and the full list fills the dropdown.
    ChatLanguageCategory(setting.selectedUseLanguage, setting.useLanguages, onSelect)
    HorizontalDivider()
    // The display language is only shown here; changing it goes through onOpenSystem to the OS
    // setting.
    DisplayLanguageCategory(setting.displayLanguage, onOpenSystem)
    HorizontalDivider()
  }
}

@Composable
fun ChatLanguageCategory(
  chatLanguage: LanguageSetting.UseLanguage,
  chatLanguages: List<LanguageSetting.UseLanguage>,
  onSelect: (LanguageSetting.UseLanguage) -> Unit
) {
  // Menu items call this wrapped handler rather than onSelect directly.
  val onSelectHandler = rememberThrottledItemClick(null, onSelect)
  // remember keeps the menu's open state across recompositions. A row click sets it to true, and
  // dismissing the menu or choosing an item sets it back to false.
  val expanded = remember { mutableStateOf(false) }
  // This state is passed both as the state object and as its current value to clickableWithState,
  // which opens the menu.
  val clickEnabled = remember { mutableStateOf(true) }
  CategoryWrapper {
    CategoryTitle(stringResource(R.string.chat_language))
    CategoryDescription(stringResource(R.string.chat_language_description))
    CategoryItem(
      modifier = Modifier.clickableWithState(clickEnabled, clickEnabled.value, { expanded.value = true }),
      content = {
        Text(text = chatLanguage.displayName)
        DropdownMenu(
          expanded = expanded.value,
          onDismissRequest = { expanded.value = false }
        ) {
          // Each item closes the menu before reporting its language. Choosing the already selected
          // language still calls the handler.
          chatLanguages.forEach { language ->
            DropdownMenuItem(
              text = { Text(text = language.displayName) },
              onClick = {
                expanded.value = false
                onSelectHandler(language)
              }
            )
          }
        }
      }
    )
  }
}

@Composable
fun DisplayLanguageCategory(
  displayLanguage: String,
  onClick: () -> Unit
) {
  CategoryWrapper {
    CategoryTitle(stringResource(R.string.display_language))
    CategoryDescription(stringResource(R.string.display_language_description))
    // Unlike the chat menu, this row forwards each click straight to onClick with no wrapper.
    CategoryItem(
      modifier = Modifier.clickable { onClick() },
      content = {
        Text(text = displayLanguage)
      }
    )
  }
}

@Composable
fun CategoryWrapper(content: @Composable ColumnScope.() -> Unit) {
  // The 24 dp top padding spaces each category away from the divider above it.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(top = 24.dp)
  ) {
    content()
  }
}

@Composable
fun CategoryTitle(text: String) {
  // Titles use 14 sp primary text, against 12 sp secondary text for descriptions.
  Text(
    text = text,
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
    color = TextColorPrimary,
    fontSize = 14.sp
  )
}

@Composable
fun CategoryDescription(text: String) {
  // The 8 dp bottom padding, against 4 dp for the title, separates the description from the item
  // row.
  Text(
    text = text,
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
    color = TextColorSecondary,
    fontSize = 12.sp
  )
}

@Composable
fun CategoryItem(
  modifier: Modifier = Modifier,
  content: @Composable RowScope.() -> Unit
) {
  // Every item row is a fixed 56 dp tall with its content centred vertically. SpaceBetween pushes
  // the first and last children to opposite edges, and a single child sits at the start.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(56.dp)
      .padding(start = 16.dp, end = 16.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    content()
  }
}
