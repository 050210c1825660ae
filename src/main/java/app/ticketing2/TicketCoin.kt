/*
 * Shows a coin balance strip: a divider above a white row that holds a pill-shaped balance readout
 * on the left and a buy-coins button pushed to the right edge. TicketCoinSection reads the balance
 * from the TicketingState it is given and passes the click callback to the button unchanged. It
 * keeps no state of its own, so the number shown changes only when the caller recomposes with a
 * new state.
 */
package app.ticketing2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.FloatClusterButton
import app.report.ClusterButtonStyle
import app.report.EventColors
import androidx.compose.foundation.BorderStroke
import mu.cluster.app.R
import mu.cluster.app.ui.ticketing.TicketingState
import java.text.NumberFormat

@Composable
fun BuyCoinButton(onClick: () -> Unit) {
    // Container, content and border colours all come from the DEFAULT style, so the button's look
    // is changed there rather than here.
    val style = ClusterButtonStyle.DEFAULT
    FloatClusterButton(
        24f,
        Modifier.height(48.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background,
            contentColor = style.content
        ),
        border = BorderStroke(1.dp, style.border)
    ) {
        Text(text = stringResource(id = R.string.buy_coins_button))
    }
}


@Composable
fun CoinAmountText(amount: Long) {
    // Background comes before padding, so the rounded fill also covers the 8 dp by 4 dp inner
    // padding. The Int argument 50 means 50 percent corners, which gives fully rounded ends.
    Row(
        modifier = Modifier
            .background(EventColors.CoinBackground, RoundedCornerShape(50))
            .wrapContentSize()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unspecified tint keeps the icon's own colours
        Icon(
            painter = painterResource(id = R.drawable.ic_cluster_coin_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.size(8.dp))

        // NumberFormat.getInstance() follows the default locale, so grouping separators vary by
        // device. For example, 1234567 shows as 1,234,567 in US English. With a single line and
        // ellipsis, a very long number is cut rather than wrapped.
        Text(
            text = NumberFormat.getInstance().format(amount),
            fontSize = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun TicketCoinSection(
    ticketingDetail: TicketingState,
    onClickBuyCoin: () -> Unit
) {
    Column {
        // A 1 dp full-width line separates this strip from the content above it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = EventColors.DividerColor
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CoinAmountText(amount = ticketingDetail.balance)
            // The weighted spacer takes all leftover row width, which keeps the button flush right
            // whatever the width of the balance.
            Spacer(modifier = Modifier.weight(1f))
            BuyCoinButton(onClick = onClickBuyCoin)
        }
    }
}
