package cluster.app.ui.worldcraftpublish

import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.analytics2.ScreenViewTracker
import app.report.ClusterAppBar
import jaltavex.publish.PublishLambda
import kotlinx.coroutines.launch
import mu.cluster.app.R

/**
 * The publish screen: an app bar whose action posts (or updates) the world, over the form or the
 * result drawn by [PublishScreenContent]. No analytics screen exists for publishing, so
 * [screenTracker] reports nothing here.
 */
@Composable
internal fun PublishScreen(
    viewModel: JaltaVexPublishViewModel,
    screenTracker: ScreenViewTracker,
) {
    val uiState by viewModel.uiState.collectAsState()
    val screenState by viewModel.publishButtonState.collectAsState()
    val context = LocalContext.current
    Scaffold(
        topBar = {
            ClusterAppBar(
                title = stringResource(R.string.label_publishing_settings),
                onBack = DismissAction(viewModel),
                actions = {
                    val editState = uiState as? PublishState.Edit
                    if (editState != null) {
                        // Publishing needs valid values and runs once at a time; errors go to the
                        // view model's error flow.
                        TextButton(
                            enabled = editState.canSave && !editState.isPublishing,
                            onClick = {
                                viewModel.viewModelScope.launch(JaltaVexPublishViewModel.ExceptionHandler(viewModel)) {
                                    with(PublishLambda(viewModel, context)) { invoke() }
                                }
                            },
                        ) {
                            Text(
                                stringResource(
                                    if (editState.publishType == PublishType.Update) R.string.jaltavex_update_button
                                    else R.string.jaltavex_post_world_button,
                                ),
                            )
                        }
                    }
                },
            )
        },
    ) { contentPadding ->
        PublishScreenContent(uiState, contentPadding, viewModel, context)(screenState)
    }
}
