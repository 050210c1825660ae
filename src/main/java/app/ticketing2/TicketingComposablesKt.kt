/*
 * Builds a Compose purchase confirmation dialog for a ticket paid from a coin balance.
 * TicketingDialog draws nothing unless its handler is enabled, then places PriceRow (name and
 * price) above TicketingTerms, which holds BalanceRow, the no-refund notice, a terms link, an
 * agreement switch and the cancel and buy buttons. One TicketingAndBalance value feeds the whole
 * tree: its name and price go to PriceRow, and its price and balance go to BalanceRow. The only
 * state is a local agreement flag in TicketingTerms that decides whether buy is enabled. The link
 * and buy callbacks are passed down unchanged, and cancel calls perform on the dialog handler.
 */
package app.ticketing2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ButtonStyle as ButtonColorScheme
import app.report.FloatClusterButton as ClusterButton
import app.report.borderColor
import app.report.containerColor
import app.report.contentColor
import app.report.ColoredSwitch
import app.report.ButtonSize as FontType
import app.report.ReportSelectionHandler
import app.report.ReportDialogs.ShowDialog
import app.report.TextButton
import mu.cluster.app.R
import mu.cluster.app.model.TicketingAndBalance
import java.text.NumberFormat

@Composable
fun TicketingDialog(
    dialogState: ReportSelectionHandler,
    ticketingAndBalance: TicketingAndBalance,
    onClickTosLink: () -> Unit,
    onClickBuy: () -> Unit
) {
    // This check runs on every composition, so the dialog and all of its children are drawn only
    // while isEnabled is true.
    if (!dialogState.isEnabled) return
    ShowDialog(dialogState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .width(640.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // PriceRow only gets the name and the price; the balance is shown lower down, inside
            // TicketingTerms.
            PriceRow(ticketingAndBalance.ticketingName, ticketingAndBalance.ticketingPrice)
            TicketingTerms(
                balance = ticketingAndBalance,
                onClickTosLink = onClickTosLink,
                onCancel = { dialogState.perform() },
                onClickBuy = onClickBuy
            )
        }
    }
}

@Composable
fun PriceRow(ticketingName: String, ticketingPrice: Long) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RectangleShape)
            .padding(16.dp)
    ) {
        Text(
            text = ticketingName,
            fontSize = 14.sp,
            color = AppColors.TextDefault)
        Row(
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 16.dp
            )
        ) {
            // Color.Unspecified keeps the coin drawable's own colors instead of tinting it with
            // the content color, and the null description marks it as decorative for
            // accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_cluster_coin_icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified
            )
            Spacer(Modifier.size(4.dp))
            Text(
                text = NumberFormat.getInstance().format(ticketingPrice),
                fontSize = 14.sp,
                color = AppColors.TextDefault)
        }
    }
}

// Shows the current balance and the balance left after the purchase.
@Composable
fun BalanceRow(ticketingPrice: Long, balance: Long) {
    Row(
        modifier = Modifier
            .background(AppColors.CardBackground, RoundedCornerShape(50))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cluster_coin_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = NumberFormat.getInstance().format(balance),
            fontSize = 14.sp,
            color = AppColors.TextDefault)

        Spacer(Modifier.size(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_baseline_arrow_right_24),
            contentDescription = null
        )
        Spacer(Modifier.size(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic_cluster_coin_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = NumberFormat.getInstance().format(balance - ticketingPrice),
            fontSize = 14.sp,
            color = AppColors.TextHighlight
        )
    }
}

@Composable
fun TicketingTerms(
    balance: TicketingAndBalance,
    onClickTosLink: () -> Unit,
    onCancel: () -> Unit,
    onClickBuy: () -> Unit
) {
    // remember keeps the flag across recompositions but not after TicketingTerms leaves
    // composition. Because TicketingDialog returns early while disabled, the flag starts at false
    // each time the dialog is shown again, so the user has to agree again.
    val isTosAgree = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(AppColors.SectionBackground, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 24.dp),

        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Box supplies the extra horizontal inset that keeps the rounded balance pill narrower
            // than the section.
            BalanceRow(balance.ticketingPrice, balance.balance)
        }
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.can_not_refound_after_ticket_purchase),
            fontSize = 14.sp,
            color = AppColors.TextDefault
        )
        Text(
            text = stringResource(id = R.string.please_check_term),
            fontSize = 14.sp,
            color = AppColors.TextDefault
        )
        Spacer(modifier = Modifier.size(8.dp))
        TextButton(
            text = AnnotatedString(stringResource(id = R.string.tos_button)),
            size = FontType.MEDIUM,
            onClick = { onClickTosLink() },
        )
        Spacer(modifier = Modifier.size(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ColoredSwitch(
                checked = isTosAgree.value,
                onCheckedChange = { isTosAgree.value = it }
            )
            Text(
                text = stringResource(id = R.string.agree_to_tos),
                fontSize = 14.sp
            )
        }
        Spacer(modifier = Modifier.size(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 8dp
            // spacer between them.
            ClusterButton(
                24f,
                Modifier
                    .height(48.dp)
                    .weight(1f),
                onClick = onCancel,
                colors = ButtonDefaults.buttonColors(
                    ButtonColorScheme.DEFAULT.containerColor,
                    ButtonColorScheme.DEFAULT.contentColor
                ),
                border = BorderStroke(1.dp, ButtonColorScheme.DEFAULT.borderColor),
                content = { Text(text = stringResource(id = android.R.string.cancel)) }
            )
            Spacer(modifier = Modifier.size(8.dp))
            ClusterButton(
                24f,
                Modifier
                    .height(48.dp)
                    .weight(1f),
                enabled = isTosAgree.value,
                onClick = onClickBuy,
                content = { Text(text = stringResource(id = android.R.string.ok)) }
            )
        }
    }
}
