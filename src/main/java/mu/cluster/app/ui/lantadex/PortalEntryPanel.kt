/*
 * Renders the body of the sheet for joining an existing space. It casts the sheet's untyped
 * content to SpaceEntryModel and leaves the avatar list and picker to EntryDialogContent,
 * supplying only the inner column.
 */
package mu.cluster.app.ui.lantadex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.avatar.AvatarEvent
import app.avatar.EntryDialogContent
import app.avatar.EntryDialogScreenTracker
import app.report.AppColors
import app.report.rememberAsyncImagePainter
import app.ui.common.AvatarInfo

/**
 * The live-space entry sheet's content: the space ([SpaceEntryModel]: thumbnail, title, language) and, with
 * [showWorldMetaInfo], the world's name (a tap closes the sheet onto the world's page); the avatar picker while
 * [avatarType] is AvatarChange. The join button is the sheet's footer.
 */
@Composable
internal fun PortalEntryPanel(
    avatarType: AvatarEvent,
    entryModalContentType: Any,
    showWorldMetaInfo: Boolean,
    avatars: List<AvatarInfo>,
    selectedAvatar: AvatarInfo,
    tracker: EntryDialogScreenTracker,
    paddingValues: PaddingValues,
    onClose: () -> Unit,
    onAvatarClicked: (AvatarInfo) -> Unit,
    openAvatarPicker: () -> Unit,
) {
    // Unchecked cast: a value that is not a SpaceEntryModel throws ClassCastException here, before
    // anything is drawn.
    val space = entryModalContentType as SpaceEntryModel
    EntryDialogContent(paddingValues, avatarType, avatars, selectedAvatar, tracker, onAvatarClicked, openAvatarPicker) {
        // Padding stacks: a fixed 16dp first, then the padding EntryDialogContent passes to this
        // content lambda.
        Column(Modifier.padding(16.dp).padding(it)) {
            // The thumbnail fills the width at 16:9, cropped to fill that box, with corners
            // clipped to 8dp.
            Image(
                painter = rememberAsyncImagePainter(space.thumbnailUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(16.dp))
            Text(text = space.title, color = AppColors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(4.dp))
            Text(text = space.displayUseLanguage, color = AppColors.secondaryText, fontSize = 13.sp)
            if (showWorldMetaInfo) {
                Spacer(Modifier.height(16.dp))
                // Only this text is clickable, and its click is wired straight to onClose.
                Text(text = space.worldName, modifier = Modifier.clickable(onClick = onClose), color = AppColors.text, fontSize = 14.sp)
            }
        }
    }
}
