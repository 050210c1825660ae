/*
 * Holds the search bar's shared placeholder text and search icon as composable lambdas. Both read
 * the same string resource, so the field hint and the icon's spoken label always match.
 */
package app.search.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import mu.cluster.app.R

object SearchBarComposables {
    val placeholderText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.world_search_placeholder),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * The content description lets screen readers announce the icon, which AppBarActionsSlot uses
     * as the visible content of its focus button.
     */
    val leadingIconPlaceholder: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search_outlined),
            contentDescription = stringResource(R.string.world_search_placeholder)
        )
    }
}
