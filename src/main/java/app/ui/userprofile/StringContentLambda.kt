/*
 * A composable callable that renders its stored text through ExpandableBio.
 */
package app.ui.userprofile

import androidx.compose.runtime.Composable

class StringContentLambda(private val text: String) {
	@Composable
	operator fun invoke() {
		ExpandableBio(text)
	}
}
