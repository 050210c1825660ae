/*
 * Draws the coin purchase screen's balance strip and its list of coin packs. Both take plain
 * values and draw them, holding no state of their own. A tap on a pack row passes that CoinItem to
 * the caller, and the caller starts the purchase.
 */
package app.ui.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.ticketing2.CoinAmountText
import java.text.NumberFormat
import mu.cluster.app.R
import mu.cluster.app.ui.cc.CCPurchase

/**
 * Balance strip under the coin purchase top bar: the coins the user holds now.
 */
@Composable
fun CoinBalanceHeader(balance: Long) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer takes all free width and pushes the balance to the end of the strip.
        Spacer(modifier = Modifier.weight(1f))
        CoinAmountText(amount = balance)
    }
}

/**
 * The coin packs on sale, one row each (coins on the left, the store's localized price on the
 * right); tapping a row starts the purchase of that pack.
 */
@Composable
fun PurchaseScreen(
    modifier: Modifier = Modifier,
    ccPurchase: CCPurchase,
    onItemClick: (CCPurchase.CoinItem) -> Unit,
) {
    // The caller's modifier comes first and fillMaxWidth is added on top, with 8dp of padding
    // above and below the list.
    LazyColumn(modifier = modifier.fillMaxWidth(), contentPadding = PaddingValues(vertical = 8.dp)) {
        // One row per coin item in list order; an empty list draws an empty column.
        items(ccPurchase.coinItems) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(item) }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cluster_coin_icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = NumberFormat.getInstance().format(item.amount),
                    color = AppColors.TextPrimary,
                    fontSize = 16.sp,
                    modifier = Modifier.weight(1f),
                )
                // The price string is shown exactly as the pack provides it, with no formatting
                // here.
                Text(text = item.localizedPriceString, color = AppColors.TextPrimary, fontSize = 16.sp)
            }
            // A divider follows every row, the last one included.
            Divider(color = AppColors.DividerLine)
        }
    }
}
