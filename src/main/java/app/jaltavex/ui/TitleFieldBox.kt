package app.jaltavex.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.onFocusChanged
import app.report.OutlinedTextField
import cluster.app.ui.worldcraftpublish.PublishState
import kotlinx.coroutines.CoroutineScope
import z.u1_2
import kotlin.jvm.functions.Function3

/**
 * Composable content for a box that edits `state.description`; input is passed to `onValueChange`,
 * and gaining or losing focus is reported to a `ScrollStateListener` built from the same scope,
 * scroll state and width state.
 */
class TitleFieldBox(
	private val state: PublishState.Edit,
	private val onValueChange: (String) -> Unit,
	private val scope: CoroutineScope,
	private val scrollState: u1_2,
	private val widthState: MutableState<Float>) : Function3<BoxScope, Composer, Int, Unit> {

	override fun invoke(
		boxScope: BoxScope,
		composer: Composer,
		changed: Int) {
		val modifier = g_2.d(g_2.a, 224f)
			.onFocusChanged(ScrollStateListener(scope, scrollState, widthState))
		// Both values are read on every invocation, so each recomposition shows the current text
		// and error flag.
		val description = state.description
		val isDescriptionInvalid = state.isDescriptionInvalid
		OutlinedTextField(
			value = description,
			onValueChange = onValueChange,
			modifier = modifier,
			placeholder = ScreenLambdas.spacer8eLambda,
			isError = isDescriptionInvalid)
	}
}
