/*
 * Renders a scrollable list of ticket cards with Jetpack Compose, optionally ending with a card
 * that links to serial-code redemption. TicketingList hands each RoomTicketing to TicketingItem
 * and reports taps back through the callbacks it was given. No state is remembered here, so each
 * recomposition redraws from the list and flags passed in. TicketingItem works out its dimming,
 * clickability and extra notes from the ticketing's status and its showSalesPeriod flag.
 */
package ticketing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.formatDateTime as formatDate
import mu.cluster.app.R
import mu.cluster.app.model.EventTicketingStatus
import mu.cluster.app.model.RoomTicketing
import number.formatPrice
import app.report.AppColors

@Composable
fun TicketingList(
  modifier: Modifier = Modifier,
  ticketings: List<RoomTicketing>,
  onClickSerialCodeLink: () -> Unit,
  onClickTicketing: (RoomTicketing) -> Unit,
  isChatList: Boolean,
) {
  LazyColumn(
    modifier = modifier.fillMaxWidth(),
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // Each ticketing becomes one lazy item in list order; an empty list renders only the redeem
    // link, or nothing at all in a chat list.
    items(ticketings) { ticketing ->
      TicketingItem(
        ticketing = ticketing,
        onClickTicketing = onClickTicketing,
      )
    }
    // The redeem link is appended after the last ticket only outside chat lists, so it scrolls
    // with the tickets rather than staying pinned.
    if (!isChatList) {
      item {
        RedeemCodeLink(onClick = onClickSerialCodeLink)
      }
    }
  }
}

@Composable
fun RedeemCodeLink(onClick: () -> Unit) {
  // Clipping before clickable keeps the ripple inside the rounded 8dp corners, and padding placed
  // after clickable keeps the padded area tappable.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(8.dp))
      .border(1.dp, AppColors.LinkBorder, RoundedCornerShape(8.dp))
      .clickable { onClick() }
      .padding(16.dp)
  ) {
    Row {
      Text(
        text = stringResource(R.string.redeem_with_code),
        color = AppColors.TextPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
      )
      Spacer(modifier = Modifier.width(4.dp))
      // The icon is decorative, so it has no content description and screen readers rely on the
      // text beside it.
      Icon(
        painter = painterResource(R.drawable.ic_open_in_new_outlined),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = AppColors.TextPrimary
      )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row {
      Text(
        text = stringResource(R.string.to_serial_code_message),
        color = AppColors.TextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
      )
    }
  }
}

@Composable
fun TicketingItem(
  ticketing: RoomTicketing,
  onClickTicketing: (RoomTicketing) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // One flag drives both the half alpha and the clickable state, so a ticket that cannot be
    // bought stays visible but ignores taps.
    val isEnabled = ticketing.status.canBuy
    // The card stacks a details section over a price strip, and clipping to the same 8dp shape
    // keeps the strip's background inside the rounded corners.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .border(1.dp, AppColors.TicketBorder, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
        // Tickets that cannot be bought are shown dimmed
        .alpha(if (isEnabled) 1.0f else 0.5f)
        .clickable(
          enabled = isEnabled,
          onClick = { onClickTicketing(ticketing) }
        )
    ) {
      // The 32dp bottom padding, double the other sides, leaves extra space between the details
      // and the price strip.
      Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)) {
        Text(
          text = ticketing.description,
          color = AppColors.TextPrimary,
          fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only the end of the sales period is printed, as the label, a tilde, then endAt in the
        // form yyyy/MM/dd HH:mm, so the period reads as "until" that time.
        if (ticketing.showSalesPeriod) {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
              text = stringResource(R.string.sales_period),
              color = AppColors.TextSecondary,
              fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = "~", color = AppColors.TextSecondary)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
              text = formatDate("yyyy/MM/dd HH:mm", ticketing.endAt),
              color = AppColors.TextSecondary
            )
          }
        }
      }

      // The price strip is right-aligned, showing a 24dp coin image followed by the price as
      // formatted by formatPrice.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .background(AppColors.PriceBackground)
          .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Image(
          painter = painterResource(R.drawable.ic_cluster_coin_icon),
          contentDescription = "",
          modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
          text = formatPrice(ticketing.price),
          color = AppColors.PriceText,
          fontSize = 18.sp,
          fontWeight = FontWeight.Bold
        )
      }
    }

    // This note sits outside the dimmed card column, so it keeps full opacity even when the ticket
    // above it is greyed out.
    if (ticketing.status == EventTicketingStatus.BEFORE_SALE_START) {
      Spacer(modifier = Modifier.height(4.dp))
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(R.string.sales_start),
          color = AppColors.TextSecondary,
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = formatDate("yyyy/MM/dd HH:mm", ticketing.startAt),
          color = AppColors.TextSecondary,
          fontSize = 12.sp
        )
      }
    }

    // disableReason is a nullable string resource id; when set, its text appears under the card,
    // after the sales-start note if both are present.
    ticketing.status.disableReason?.let {
      Spacer(modifier = Modifier.height(4.dp))
      Text(
        text = stringResource(it),
        color = AppColors.TextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
      )
    }
  }
}
