/*
 * Builds the side navigation drawer from Compose pieces. DrawerContent stacks an account header
 * from AccountInfo over groups of NavBadgeItem rows, with a divider before each group. Each drawer
 * action launches drawerState.close() on the caller's scope and then calls the caller's callback.
 * That callback runs at once and does not wait for the close animation to finish.
 * FeatureFlag.FOLLOW_PHASE1 is read from LocalContext in both DrawerContent and AccountInfo. It
 * decides whether the Friend badge shows, how the header is padded, and whether a
 * following/follower row appears. No state is held here; every value arrives through parameters.
 */
package app.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.context.FeatureFlag
import app.report.UrlImage
import app.report.WeightedText as weightedText
import app.report.AppColors
import app.util.formatCount as formatNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.ui.main.MainDestination2.DrawerItem

/**
 * Draws a pill-shaped chip with the coin icon and the formatted balance. clickable is the
 * outermost modifier, so the whole padded pill is the touch target. RoundedCornerShape(100) is 100
 * percent rounding, which gives fully round ends.
 */
@Composable
internal fun CoinBalance(balance: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(AppColors.divider, RoundedCornerShape(100))
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(R.drawable.ic_cluster_coin_icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = formatNumber(balance),
            color = AppColors.primaryText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Renders the whole drawer from plain values and callbacks; it keeps no state of its own. With the
 * defaults, the text fields are empty and the counts are zero. A null coinBalance hides the coin
 * chip.
 */
@Composable
fun DrawerContent(
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    avatarUrl: String = "",
    name: String = "",
    bold: Boolean = false,
    handle: String = "",
    coinBalance: Long? = null,
    badgeCount: Int = 0,
    followingCount: Long = 0,
    followerCount: Long = 0,
    onClickFollowingCount: () -> Unit,
    onClickFollowerCount: () -> Unit,
    onClickDrawerNavItem: (DrawerItem) -> Unit,
    onClickDrawerNavAccountInfo: () -> Unit,
    onClickDrawerNavCoinBalance: () -> Unit,
) {
    // Lists the rows as four groups, shown in this order. Moving an item between inner lists
    // changes which divider it sits under.
    val drawerItems = listOf(
        listOf(
            DrawerItem.Home,
            DrawerItem.Profile,
            DrawerItem.Friend,
            DrawerItem.PhotoList,
            DrawerItem.Avatar
        ),
        listOf(
            DrawerItem.ZalnoBex,
            DrawerItem.PririDor
        ),
        listOf(
            DrawerItem.MyWorld,
            DrawerItem.JaltaVex
        ),
        listOf(
            DrawerItem.Settings,
        )
    )
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.drawerBackground)
            .verticalScroll(rememberScrollState())
    ) {
        AccountInfo(
            avatarUrl,
            name,
            bold,
            handle,
            coinBalance,
            followingCount,
            followerCount,
            {
                // launch returns right away, so close() suspends in its own coroutine while
                // onClickDrawerNavAccountInfo runs without waiting for the drawer to shut.
                coroutineScope.launch {
                    drawerState.close()
                }
                onClickDrawerNavAccountInfo()
            },
            {
                coroutineScope.launch {
                    drawerState.close()
                }
                onClickDrawerNavCoinBalance()
            },
            onClickFollowingCount,
            onClickFollowerCount,
        )
        // A divider with 8dp above and below is drawn before every group, including the first. So
        // there are four dividers, and one of them separates the header from the first group.
        for (items in drawerItems) {
            Spacer(Modifier.height(8.dp))
            Divider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = AppColors.divider,
            )
            Spacer(Modifier.height(8.dp))
            for (item in items) {
                // Only the Friend row can carry badgeCount; every other row gets 0 and so shows no
                // badge.
                val badge = if (item is DrawerItem.Friend) badgeCount else 0
                NavBadgeItem(
                    item.iconRes,
                    item.labelRes,
                    // Phase 1 では未読バッジは表示しない
                    if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) 0 else badge,
                ) {
                    // The drawer is closed the same way for nav rows, with the item passed through
                    // unchanged to onClickDrawerNavItem.
                    coroutineScope.launch {
                        drawerState.close()
                    }
                    onClickDrawerNavItem(item)
                }
            }
        }
    }
}

/**
 * Lays out the drawer header in stacked rows. The top row has the avatar and, if coinBalance is
 * non-null, the coin chip. Below it are the clickable name and handle, then the follow counts when
 * FOLLOW_PHASE1 is on.
 */
@Composable
fun AccountInfo(
    avatarUrl: String,
    name: String,
    bold: Boolean,
    handle: String,
    coinBalance: Long?,
    followingCount: Long,
    followerCount: Long,
    onClickAccount: () -> Unit,
    onClickCoinBalance: () -> Unit,
    onClickFollowingCount: () -> Unit,
    onClickFollowerCount: () -> Unit,
) {
    val context = LocalContext.current
    // FOLLOW_PHASE1 時は下端の余白を付けず、下にフォロー数の行を並べる
    val modifier = if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
        // The start, top and end padding is the same in both branches; only the 20dp bottom
        // padding differs.
        Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 16.dp)
    } else {
        Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 20.dp)
    }
    Column(
        modifier = modifier
    ) {
        // SpaceBetween places the avatar at the start and the coin column at the far end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            UrlImage(
                url = avatarUrl,
                "",
                width = 72,
                height = 72,
            )
            // The 8dp spacer pushes the coin chip below the top edge of the avatar. The spacer
            // stays even when coinBalance is null, so the column keeps a height of 8dp.
            Column {
                Spacer(Modifier.height(8.dp))
                if (coinBalance != null) {
                    CoinBalance(
                        coinBalance,
                        onClickCoinBalance
                    )
                }
            }
        }
        Spacer(Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the name column take the width left in the row. Only this column
            // calls onClickAccount; the avatar and the count row do not.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onClickAccount)
            ) {
                weightedText(
                    text = name,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = AppColors.primaryText,
                    isCertified = bold,
                    iconSize = 16f,
                )
                // The handle is always prefixed with "@", so an empty handle still shows "@". Long
                // handles are cut to one line with an ellipsis.
                Text(
                    text = "@${handle}",
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W700,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Counts appear side by side, following before follower, with 4dp between them.
        if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
            Row(
                modifier = Modifier.padding(top = 6.dp),
            ) {
                FollowingCount(followingCount, onClickFollowingCount)
                Spacer(Modifier.width(4.dp))
                FollowerCount(followerCount, onClickFollowerCount)
            }
        }
    }
}

/**
 * Shows one drawer row made of an icon, a label loaded from string resources, and an optional
 * count badge. The whole padded row is the touch target.
 */
@Composable
fun NavBadgeItem(
    iconResId: Int,
    labelResId: Int,
    count: Int = 0,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.icon,
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(labelResId),
            color = AppColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A badge appears only for a positive count; zero and negative values hide it.
        if (count > 0) {
            // Values of 100 and above are capped to "99+". For example, 5 shows "5", 99 shows
            // "99", and 150 shows "99+".
            val badgeTxt = if (count >= 100) "99+" else count.toString()
            Spacer(Modifier.width(8.dp))
            // The text is drawn in the drawer background colour on a pill of AppColors.badge, so
            // the digits read as cut out of the badge.
            Text(
                text = badgeTxt,
                color = AppColors.drawerBackground,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .background(AppColors.badge, RoundedCornerShape(100))
                    .padding(horizontal = 7.dp, vertical = 2.dp)
            )
        }
    }
}

/**
 * Shows a formatted following count followed by its label, with no gap between them. The whole row
 * is clickable and calls onClick.
 */
@Composable
fun FollowingCount(count: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatNumber(count),
            color = AppColors.countText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
        )
        Text(
            text = stringResource(id = R.string.following_count),
            color = AppColors.icon,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 15.sp,
        )
    }
}

/**
 * Uses the same layout as FollowingCount, but shows the follower label instead.
 */
@Composable
fun FollowerCount(count: Long, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatNumber(count),
            color = AppColors.countText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
        )
        Text(
            text = stringResource(id = R.string.follower_count),
            color = AppColors.icon,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 15.sp,
        )
    }
}
