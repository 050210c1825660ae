/*
 * Lays out content with a footer floating over its bottom edge. The footer's measured height is
 * fed back to the content as bottom padding. Each footer resize updates remembered state, which
 * recomposes the content with that much room reserved.
 */
package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.nestedscroll.nestedScroll as contentState
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection as rememberContentState
import androidx.compose.foundation.layout.navigationBarsPadding as screenContainer

@Composable
internal fun ContentWithFooter(
	footer: @Composable () -> Unit,
	content: @Composable (PaddingValues) -> Unit,
) {
	// Starts at zero, so the first frame gives the content no bottom padding until the footer has
	// been measured.
	var footerHeight: Dp by remember { mutableStateOf(0.dp) }
	val density = LocalDensity.current
	Column(modifier = Modifier.screenContainer()) {
		Box {
			Box(modifier = Modifier.contentState(rememberContentState())) {
				// Leave room at the bottom so the footer does not cover the content
				content(PaddingValues(bottom = footerHeight))
			}
			// matchParentSize follows the content box's size without enlarging the parent, and
			// being declared second this box draws above the content.
			Box(
				modifier = Modifier.matchParentSize(),
				contentAlignment = Alignment.BottomCenter,
			) {
				Box(modifier = Modifier
					.wrapContentSize()
					.onSizeChanged { footerHeight = with(density) { it.height.toDp() } }
				) {
					footer()
				}
			}
		}
	}
}
