/*
 * Renders a searchable user list. A single-line field bound to uiState.filterText sits above a
 * divider and a lazy list of uiState.friends, and each row shows a photo, a display name and an
 * @username. Typed text goes straight out through onValueChange, and no filtering happens here, so
 * the caller must supply new state with the changed text and list. Tapping a row passes that row's
 * item to onItemClick. Keys, content types and click handlers come from small named function
 * classes in this package.
 */
package app.ui.dalnevel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.common.BlockedUserItem
import app.report.AppColors.DividerLine as DividerColor
import app.report.OutlinedTextField as InputTextField
import androidx.compose.material3.HorizontalDivider as ListDivider
import app.report.UrlImage as ProfileImage
import app.report.AppColors.textPrimary as TextPrimaryColor
import app.report.AppColors.textSecondary as TextSecondaryColor
import app.report.WeightedText as UserNameText
import androidx.compose.ui.text.font.FontWeight

import mu.cluster.app.ui.dalnevel.SearchViewState


@Composable
fun DalneVelScreen(
    modifier: Modifier = Modifier,
    uiState: SearchViewState.HasFriends,
    onValueChange: (String) -> Unit,
    onItemClick: (BlockedUserItem) -> Unit
) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            // The field shows only what filterText holds, so typed characters do not appear unless
            // the caller updates state in onValueChange.
            InputTextField(
                value = uiState.filterText,
                onValueChange = onValueChange,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                placeholder = SearchComposables.filterHintLambda,
                leadingIcon = SearchComposables.searchIconLambda,
                singleLine = true,
                maxLines = 1
            )
            Divider(color = DividerColor)
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                val items = uiState.friends
                // Each row's key is the item's id, so ids must be unique within friends, because
                // the lazy list rejects duplicate keys. The content type is always null, so all
                // rows share one type.
                items(
                    items.size,
                    IndexedKeyMapper(items, ItemKeySelector),
                    IndexedContentTypeMapper(items, NullContentTypeSelector)
                ) { index ->
                    val item = items[index]
                    ThreadListItem(
                        item,
                        ItemClickAction(onItemClick, item)
                    )
                    ListDivider(Modifier.fillParentMaxWidth())
                }
            }
        }
    }

    @Composable
    fun ThreadListItem(item: BlockedUserItem, onClick: () -> Unit) {
        // Keyed on onClick, so a new wrapper is built whenever a different callback instance
        // arrives.
        val clickAction = remember(onClick) { UnitCallbackAction(onClick) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = clickAction)
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            // A null photoUrl or displayName falls back to an empty string, and the id doubles as
            // the image's content description.
            ProfileImage(
                url = item.photoUrl ?: "",
                contentDescription = item.id.toString(),
                width = 40,
                height = 40
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                UserNameText(
                    text = item.displayName ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    color = TextPrimaryColor,
                    isCertified = item.isCertified,
                    maxLines = 1
                )
                Text(
                    text = "@${item.username}",
                    modifier = Modifier.padding(top = 2.dp),
                    color = TextSecondaryColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
