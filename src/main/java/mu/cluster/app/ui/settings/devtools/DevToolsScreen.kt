/*
 * Renders a developer-tools settings screen in Compose. DevToolsScreen collects the view model's
 * uiState and hands it to DevToolsContent, which picks a loading placeholder or a lazy list by
 * state type. Switch rows report changes back through onToggle to viewModel.onCheckChange, and the
 * back action sends DevToolsEvent.Finish. An error dialog and a screen-view tracking effect run
 * alongside the content.
 */
package mu.cluster.app.ui.settings.devtools

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.report.AppColors
import app.report.ClusterAppBar as AppTopBar
import app.report.screenTrackEffect as ScreenTrackEffect
import app.report.SystemErrorDialog
import app.report.ToggleSwitch
import app.report.LoadingContent as d

@Composable
fun DevToolsScaffold(
    onNavigateBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The top bar's back action calls onNavigateBack, and content receives the scaffold's inner
    // padding so callers can keep their layout clear of the bar.
    Scaffold(
        topBar = {
            AppTopBar(title = "", onBack = onNavigateBack)
        },
        content = content
    )
}

@Composable
fun DevToolsScreen(
    viewModel: DevToolsViewModel,
    screenTracker: ScreenViewTracker
) {
    // Lifecycle-aware collection stops reading uiState while the screen is below STARTED, and each
    // new emission recomposes the content below.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    DevToolsContent(
        state = state,
        onNavigateBack = {
            viewModel.onEvent(DevToolsEvent.Finish)
        },
        onToggle = { item, checked ->
            viewModel.onCheckChange(item, checked)
        }
    )

    // The dialog is given the error flow itself rather than a collected value, so errors are
    // observed separately from uiState.
    SystemErrorDialog(
        viewModel.errorStateFlow
    )

    // Records a view of the DEV_TOOLS screen through the supplied tracker.
    ScreenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.DEV_TOOLS)
}

@Composable
fun DevToolsContent(
    state: DevToolsState,
    onNavigateBack: () -> Unit,
    onToggle: (DevToolItem.SwitchDevTool, Boolean) -> Unit
) {
    // Any state other than Loading or Loaded draws nothing in the body, leaving only the top bar.
    DevToolsScaffold(onNavigateBack) { paddingValues ->
        when (state) {
            // Loading placeholder laid out inside the scaffold padding
            is DevToolsState.Loading -> d(Modifier, paddingValues)
            is DevToolsState.Loaded -> DevToolsList(state, paddingValues, onToggle)
            else -> Unit
        }
    }
}

@Composable
fun DevToolHeader(devTool: DevToolItem.TextDevTool) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text = devTool.name)
        // The description is drawn smaller and in the secondary colour beneath the name, the same
        // pattern the switch rows use.
        Text(text = devTool.description, color = AppColors.TextSecondary, fontSize = 12.sp)
    }
}

@Composable
fun DevToolsList(
    state: DevToolsState.Loaded,
    paddingValues: PaddingValues,
    onToggle: (DevToolItem.SwitchDevTool, Boolean) -> Unit
) {
    // Applying the scaffold padding to the list keeps the first items from being drawn under the
    // top bar.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues)
    ) {
        // Each category shows its title, its rows (picked by item type in DevToolItemListContent)
        // and a closing divider.
        DevToolsListLambda(state, onToggle)(this)
    }
}

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.TextHighlight,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun DevToolSwitchRow(
    devTool: DevToolItem.SwitchDevTool,
    onToggle: (DevToolItem.SwitchDevTool, Boolean) -> Unit
) {
    // remember has no key, so the value read from devTool.isEnabled on first composition survives
    // later recompositions; after that only the switch changes it.
    var checked by remember {
        mutableStateOf(devTool.isEnabled)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width the spacer and switch leave, so long
        // descriptions wrap instead of pushing the switch off screen.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(text = devTool.name)
            Text(text = devTool.description, color = AppColors.TextSecondary, fontSize = 12.sp)
        }
        Spacer(Modifier.width(16.dp))
        // Local state is set before the callback so the switch moves at once: tapping an off
        // switch sets checked to true, then calls onToggle(devTool, true).
        ToggleSwitch(
            checked = checked,
            onCheckedChange = {
                checked = it
                onToggle(devTool, it)
            }
        )
    }
}
