/*
 * Compose pieces for a settings screen: SettingCategoryList stacks categories in a lazy column,
 * where each category gives an optional SettingSectionTitle and then one SettingItem row per
 * setting. A tapped row hands its own item back through onClickSetting, so the caller decides what
 * the tap does. LinkAccountCard is a separate clickable card with a border, a fixed icon and fixed
 * strings, and it calls its onClick lambda when tapped.
 */
package app.settings.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R
import mu.cluster.app.ui.settings.SettingCategory
import settings2.BaseSettingItem

/**
 * Renders an accordion group of setting items.
 *
 * @param [modifier]: The modifier to be applied.
 * @param [onItemClick]: The on item click handler.
 * @param [collapsed]: The flag to set the collapsed state of all accordion items.
 *  Defaults to not collapsed.
 */
@Composable
fun SettingCategoryList(
    modifier: Modifier = Modifier,
    settingCategories: List<SettingCategory>,
    onClickSetting: (BaseSettingItem) -> Unit,
    onItemClick: () -> Unit = {},
    collapsed: Boolean = false,
) {
    // The list fills all the space it is given, whatever modifier the caller passes.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Each category shows its section title row (when it has a name), then one row per item.
        items(settingCategories) { category ->
            category.categoryNameResId?.let { SettingSectionTitle(stringResource(it)) }
            // The lazy column tracks one entry per category, so all of a category's rows are
            // composed together, not one at a time.
            category.settings.forEach { SettingItem(it, onClickSetting) }
        }
    }
}

/**
 * Draws one tappable row: an optional icon, then a title from a string resource id and an optional
 * plain-string subtitle.
 */
@Composable
fun SettingItem(
    item: BaseSettingItem,
    onClickSetting:
        (BaseSettingItem) -> Unit
) {
    val iconRes = item.icon
    val title = item.title
    // The click handler is set before the padding, so the whole padded row takes taps.
    Row(
        modifier = Modifier.clickable(
            onClick = { onClickSetting(item) }
        ).fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer sits inside this block, so rows without an icon start their text at the row's
        // padding.
        iconRes?.let {
            // An unspecified tint keeps the drawable's own colours.
            painterResource(it).let { painter ->
                Icon(
                    painter = painter,
                    contentDescription = "",
                    tint = Color.Unspecified,
                )
            }
            Spacer(Modifier.size(32.dp))
        }
        Column(Modifier) {
            title?.let {
                Text(
                    text = stringResource(it),
                    fontSize = 16.sp,
                )
            }
            item.subtitle?.let {
                Text(
                    text = it,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * Section heading in the primary colour, with more padding above (24dp) than below (8dp).
 */
@Composable
fun SettingSectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        color = EventColors.primary,
        fontSize = 14.sp,
    )
}

/**
 * The outer 4dp padding keeps the border off the edges of whatever holds the card.
 */
@Composable
fun LinkAccountCard(onClick: () -> Unit) {
    Box(modifier = Modifier.padding(4.dp)) {
        // Order matters here: the click area and the border wrap the inner padding, so the border
        // encloses the icon and text with 8dp or 16dp of space.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .border(1.dp, EventColors.outline, RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_connect_color_small),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            Spacer(Modifier.size(32.dp))
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(id = R.string.login_account_setting_title),
                    fontSize = 16.sp
                )
                Text(
                    text = stringResource(id = R.string.link_account_setting_subtitle),
                    color = EventColors.secondary,
                    fontSize = 14.sp
                )
            }
        }
    }
}
