/*
 * Renders a dialog for choosing a room's server type among public, party and private, built from
 * bordered clickable cards that each show an icon, a title and a subtitle. State is hoisted: the
 * dialog only reads the selected type and the private options passed in, and it reports changes
 * through the two setter callbacks. The caller must store the new values and recompose before any
 * selection or switch change shows. The private card also embeds two switches that edit a copy of
 * the private option value, and changing either switch selects the private type as well.
 */
package app.ui.lantadex

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import mu.cluster.app.R
import mu.cluster.app.model.RoomPrivateServerOption
import mu.cluster.app.model.RoomServerType

/**
 * Shows selection only through the border colour, accent when selected and the plain border colour
 * otherwise; content runs in a ColumnScope so callers can stack several children inside one card.
 */
@Composable
fun BorderedServerTypeOptionButton(
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The same shape feeds both clip and border, so the click ripple is cut to the rounded corners
    // and matches the drawn outline.
    val shape = RoundedCornerShape(24.dp)
    // Padding comes after clickable, so the whole padded area, not just the content, responds to
    // taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(2.dp, if (selected) AppColors.accent else AppColors.border, shape)
            .clickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        content()
    }

}

/**
 * Each card is highlighted only when selectedServerType equals that card's constant.
 */
@Composable
fun ServerTypeDialog(
    modifier: Modifier = Modifier,
    selectedServerType: RoomServerType,
    roomPrivateServerOption: RoomPrivateServerOption,
    setSelectedServerType: (RoomServerType) -> Unit,
    setRoomPrivateServerOption: (RoomPrivateServerOption) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.space_list_dialog_new_title),
            fontSize = 18.sp,
            color = AppColors.text,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.space_list_dialog_new_title_sub),
            fontSize = 14.sp,
            color = AppColors.text,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(16.dp))

        // Tapping a card only calls setSelectedServerType and leaves the private options
        // untouched, so they keep their earlier values when the user switches away and back.
        BorderedServerTypeOptionButton(
            selected = selectedServerType == RoomServerType.PUBLIC,
            onClick = { setSelectedServerType(RoomServerType.PUBLIC) }
        ) {
            InfoCard(
                painterResource(R.drawable.ic_language_outlined),
                stringResource(R.string.select_server_type_public_label),
                stringResource(R.string.select_server_type_public_description)
            )
        }
        Spacer(Modifier.height(8.dp))
        BorderedServerTypeOptionButton(
            selected = selectedServerType == RoomServerType.PARTY,
            onClick = { setSelectedServerType(RoomServerType.PARTY) }
        ) {
            InfoCard(
                painterResource(R.drawable.ic_group_viewing_filled),
                stringResource(R.string.select_server_type_party_label),
                stringResource(R.string.select_server_type_party_description)
            )
        }
        Spacer(Modifier.height(8.dp))
        BorderedServerTypeOptionButton(
            selected = selectedServerType == RoomServerType.PRIVATE,
            onClick = { setSelectedServerType(RoomServerType.PRIVATE) }
        ) {
            InfoCard(
                painterResource(R.drawable.ic_lock_outlined),
                stringResource(R.string.select_server_type_private_label),
                stringResource(R.string.select_server_type_private_description)
            )
            // The divider and private options sit inside the private card whatever is selected, so
            // they stay visible and editable while public or party is chosen.
            Spacer(Modifier.height(16.dp))
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
            // The wrapper sets the type to PRIVATE before passing on the new option, so toggling a
            // switch while PUBLIC is selected also moves the selection to PRIVATE.
            PrivateServerOptions(
                option = roomPrivateServerOption,
                onSetRoomPrivateServerOption = {
                    setSelectedServerType(RoomServerType.PRIVATE)
                    setRoomPrivateServerOption(it)
                }
            )
        }
    }
}


/**
 * The label gets weight 1f, so the switch keeps its natural width at the right edge and long
 * labels wrap instead of pushing it out.
 */
@Composable
fun OptionCheckbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
){
    Row(
        verticalAlignment = Alignment.CenterVertically
    ){
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = AppColors.subtitle,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.width(4.dp))
        // The switch only mirrors `checked`; it stays in place until the caller feeds back the
        // value it received.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedThumbColor = AppColors.accent)
        )
    }

}

/**
 * Emits its children without a container of its own, so they are laid out by the caller's Column,
 * here the private card's ColumnScope.
 */
@Composable
fun PrivateServerOptions(
    option: RoomPrivateServerOption,
    onSetRoomPrivateServerOption: (RoomPrivateServerOption) -> Unit
) {
    Text(
        text = stringResource(R.string.space_option_label),
        fontSize = 12.sp,
        color = AppColors.subtitle,
        fontWeight = FontWeight.SemiBold
    )
    Spacer(Modifier.height(12.dp))
    OptionCheckbox(
        stringResource(R.string.space_option_host_friends_can_join_without_invitation),
        option.isFriendCanEntry,
        {
            // copy changes one flag and keeps the other; for example (isFriendCanEntry=false,
            // isEveryoneCanEntry=true) with the first switch turned on becomes (true, true).
            onSetRoomPrivateServerOption(option.copy(isFriendCanEntry = it))
        }
    )
    Spacer(Modifier.height(16.dp))
    OptionCheckbox(
        stringResource(R.string.server_option_anyone_can_participate_portal_url),
        option.isEveryoneCanEntry,
        {
            onSetRoomPrivateServerOption(option.copy(isEveryoneCanEntry = it))
        }
    )
}

@Composable
fun InfoCard(
    icon: Painter,
    title: String,
    subtitle: String
) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = "", tint = AppColors.subtitle)
        Spacer(Modifier.width(16.dp))
        // The text column takes the width left after the icon and spacer, and the 52dp minimum
        // height with centred arrangement keeps short one-line cards as tall as two-line ones,
        // with their text vertically centred.
        Column(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 52.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = AppColors.text,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = AppColors.subtitle,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
