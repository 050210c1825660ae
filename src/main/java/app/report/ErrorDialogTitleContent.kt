/*
 * Renders the error dialog title string resource as plain Text.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import mu.cluster.app.R

@Composable
internal fun ErrorDialogTitleContent() {
	Text(stringResource(R.string.dialog_title_error))
}
