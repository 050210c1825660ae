/*
 * Builds the bottom part of the entry dialog. EntryDialogBody stacks a divider, a full-width
 * PortalSetButton and, only in the PreEnterDetail state, a row built by EntryButtons. EntryButtons
 * always shows an enter-avatar action and adds a second action chosen by the portal-creation
 * variant. PortalSetButton and ActionButton both pass their callbacks through g before handing
 * them to the underlying button.
 */
package app.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import app.report.EventColors
import app.report.FloatClusterButton as ClusterRoundedButton
import app.ui.common.EntryButtonType
import androidx.compose.foundation.shape.RoundedCornerShape
import mu.cluster.app.R

/**
 * Each visible button takes weight 1f, so two buttons split the row width equally, and with
 * portalCreation None the single button fills the row.
 */
@Composable
fun EntryButtons(
    portalCreation: EntryButtonType.PortalCreation,
    onClickEntry: () -> Unit,
    onClickPortalSet: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionButton(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.enter_avatar_button),
            onClick = onClickEntry,
            enabled = true
        )
        // None adds nothing, Authorized adds a working drop-portal button, and NotAuthorized adds
        // a disabled button whose label carries the no-authority caution.
        when(portalCreation) {
            is EntryButtonType.PortalCreation.None -> Unit
            is EntryButtonType.PortalCreation.Authorized -> {
                // At 1dp wide and 18dp tall this divider draws as a short vertical separator
                // between the two buttons.
                HorizontalDivider(
                    modifier = Modifier
                        .height(18.dp)
                        .width(1.dp),
                )
                ActionButton(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.drop_portal_button),
                    onClick = onClickPortalSet,
                    enabled = true
                )
            }
            is EntryButtonType.PortalCreation.NotAuthorized -> {
                HorizontalDivider(
                    modifier = Modifier
                        .height(18.dp)
                        .width(1.dp),
                )
                // Disabled, this button shows its label in the textDisabled color, and the empty
                // lambda only fills the required onClick parameter.
                ActionButton(
                    modifier = Modifier.weight(1f),
                    label = stringResource(R.string.caution_no_authorities_drop_portal_outroom),
                    onClick = { },
                    enabled = false
                )
            }
        }
    }
}

/**
 * Every state gets the top divider, the PortalSetButton and the 16dp bottom spacing; the
 * EntryButtons row appears only for PreEnterDetail.
 */
@Composable
fun EntryDialogBody(
    entryDialogStateType: AvatarEvent,
    entryButtonType: EntryButtonType,
    onClickEntry: () -> Unit,
    onClickPortalSet: () -> Unit,
    onClickAvatarChange: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EventColors.surface)
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = EventColors.divider
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The large button runs onClickEntry, and its label comes from entryButtonType.
        PortalSetButton(
            entryButtonType = entryButtonType,
            onClick = onClickEntry
        )
        if (entryDialogStateType is AvatarEvent.PreEnterDetail) {
            Spacer(modifier = Modifier.height(13.dp))
            // In this row the enter-avatar button is wired to onClickAvatarChange rather than
            // onClickEntry, and the portal variant comes from the same entryButtonType.
            EntryButtons(
                portalCreation = entryButtonType.portalCreation,
                onClickEntry = onClickAvatarChange,
                onClickPortalSet = onClickPortalSet
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun PortalSetButton(
    entryButtonType: EntryButtonType,
    onClick: () -> Unit
) {
    // Padding comes after height and fillMaxWidth, so the 16dp inset narrows the visible button on
    // each side within the full row width.
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
    ClusterRoundedButton(
        modifier = modifier,
        // The click handler goes through the shared click wrapper
        onClick = g { onClick() },
        radius = 24f,
    ) {
        // The text is looked up from the resource id held by entryButtonType, so each button type
        // shows its own label.
        Text(
            text = stringResource(entryButtonType.entryButtonTextResourceId),
            fontSize = 14.sp,
            fontWeight = FontWeight.W500
        )
    }
}

/**
 * Both the enabled and the disabled container use the surface color, so only the text color tells
 * a disabled button apart.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = EventColors.surface,
            contentColor = EventColors.textPrimary,
            disabledContainerColor = EventColors.surface,
            disabledContentColor = EventColors.textDisabled
        )
    TextButton(
        // The click handler goes through the shared click wrapper
        onClick = g { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        Text(
            text = label,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500
        )
    }
}
