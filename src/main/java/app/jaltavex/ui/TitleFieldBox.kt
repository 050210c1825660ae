/*
 * Renders the multi-line description editor: an outlined text field at least 224dp tall, bound to
 * state.description. It is flagged as an error when isDescriptionInvalid is set, and its
 * placeholder comes from ScreenLambdas.introduceWorldLambda.
 */
package app.jaltavex.ui

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.onFocusChanged
import app.report.OutlinedTextField
import cluster.app.ui.worldcraftpublish.PublishState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ScrollState as u1_2
import kotlin.jvm.functions.Function3

class TitleFieldBox(
	private val state: PublishState.Edit,
	private val onValueChange: (String) -> Unit,
	private val scope: CoroutineScope,
	private val scrollState: u1_2,
	private val widthState: MutableState<Float>) : @Composable (BoxScope) -> Unit {

	@Composable override fun invoke(boxScope: BoxScope) {
		// heightIn keeps the field at least 224dp tall even with little text. On every focus
		// change, the lambda constructs a ScrollStateListener from the focus state, scroll state,
		// widthState and scope.
		val modifier = Modifier.heightIn(min = 224.dp)
			.onFocusChanged { ScrollStateListener(it, scrollState, widthState, scope) }
		val description = state.description
		val isDescriptionInvalid = state.isDescriptionInvalid
		OutlinedTextField(
			value = description,
			onValueChange = onValueChange,
			modifier = modifier,
			placeholder = { ScreenLambdas.introduceWorldLambda(currentComposer, 0) },
			isError = isDescriptionInvalid)
	}
}
