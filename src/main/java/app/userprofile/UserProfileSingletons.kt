/*
 * Holds the fixed icon and menu-text composables of the user profile screen as single lambda
 * values, so each caller passes the same instance rather than building new lambdas. Two of the
 * lambdas render nothing, three draw drawable resources as images, and three show string resources
 * as Text.
 */
package app.userprofile

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mu.cluster.app.R

internal object UserProfileSingletons {
    /**
     * Draws nothing, so avatarIconLambda fills its slot with empty content.
     */
    @Composable
    private fun AvatarIconComposable() {
    }

    internal val avatarIconLambda: @Composable () -> Unit = { AvatarIconComposable() }

    /**
     * Also empty, so secondaryIconLambda contributes no content either.
     */
    @Composable
    private fun SecondaryIconPlaceHolder() {
    }

    internal val secondaryIconLambda: @Composable () -> Unit = { SecondaryIconPlaceHolder() }

    @Composable
    private fun ShareIcon() {
        // A null contentDescription marks the image as decorative, so accessibility services do
        // not announce it.
        Image(
            painter = painterResource(
                id = R.drawable.ic_baseline_share_24
            ),
            contentDescription = null
        )
    }

    internal val shareIconLambda: @Composable () -> Unit = { ShareIcon() }

    @Composable
    private fun SettingsIcon() {
        Image(
            painter = painterResource(
                id = R.drawable.ic_settings_outlined
            ), contentDescription = null
        )
    }

    internal val settingsIconLambda: @Composable () -> Unit = { SettingsIcon() }

    @Composable
    private fun MoreIcon() {
        Image(
            painter = painterResource(
                id = R.drawable.ic_more_vert_outlined
            ), contentDescription = null
        )
    }

    internal val moreIconLambda: @Composable () -> Unit = { MoreIcon() }

    /**
     * Being inline, the Text call is placed directly into the body of the lambda below.
     */
    @Composable
    private inline fun UnblockTextComposable() {
        Text(text = stringResource(id = R.string.menu_unblock_item))
    }

    internal val unblockTextLambda: @Composable () -> Unit = { UnblockTextComposable() }

    @Composable
    private inline fun BlockTextComposable() {
        Text(text = stringResource(id = R.string.menu_block_item))
    }

    internal val blockTextLambda: @Composable () -> Unit = { BlockTextComposable() }

    @Composable
    private inline fun ReportTextComposable() {
        Text(text = stringResource(id = R.string.user_report_button))
    }

    internal val reportTextLambda: @Composable () -> Unit = { ReportTextComposable() }
}
