/*
 * Turns a ticketing window and the user's tickets into one status for the purchase UI. Each status
 * carries an optional disable-reason string resource and two View visibility flags. getStatus
 * compares the current time with the window, checks ticket ownership by ticketing id, and returns
 * the first case that matches. canBuy is true only for SALE.
 */
package mu.cluster.app.model

import android.view.View
import androidx.annotation.StringRes
import java.util.Calendar
import mu.cluster.api.models.RoomTicketing
import mu.cluster.api.models.Ticket
import mu.cluster.app.R

enum class EventTicketingStatus(
    @StringRes val disableReason: Int?,
    // 購入不可能な理由表示欄の表示/非表示
    val disableReasonVisibility: Int,
    // チケット販売開始日の表示/非表示
    val saleStartLabelVisibility: Int,
) {
    /**
     * 売り切れ
     */
    SOLD_OUT(
        R.string.ticketing_sold_out_message,
        View.VISIBLE,
        View.GONE,
    ),

    /**
     * すでにチケットを持っている
     */
    HAS_TICKET(
        R.string.purchased_ticket,
        View.VISIBLE,
        View.GONE,
    ),

    /**
     * チケットの販売期間前
     */
    BEFORE_SALE_START(
        null,
        View.GONE,
        View.VISIBLE,
    ),

    /**
     * チケットの販売期間後
     */
    AFTER_SALE_END(
        R.string.ticketing_sale_end_message,
        View.VISIBLE,
        View.GONE,
    ),

    /**
     * 購入可能
     */
    SALE(
        null,
        View.GONE,
        View.GONE,
    ),
    ;

    val canBuy
        get() = this == SALE

    companion object {
        fun getStatus(haveTickets: List<Ticket>, ticketing: RoomTicketing): EventTicketingStatus {
            // 現在日時
            val now = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            // 購入期間開始日
            val saleStart = Calendar.getInstance().apply {
                // Epoch seconds times 1000 gives milliseconds, so any sub-second part of startAt
                // is dropped.
                timeInMillis = ticketing.startAt.toEpochSecond() * 1000
            }
            // 購入期間終了日
            val saleEnd = Calendar.getInstance().apply {
                timeInMillis = ticketing.endAt.toEpochSecond() * 1000
            }
            // 既にチケットを持っているか
            val hasTicket = haveTickets.any { it.ticketingId == ticketing.id }

            // Order matters here. Before the window opens, BEFORE_SALE_START wins even for ticket
            // holders. After that, holders get HAS_TICKET even when the sale has ended or sold
            // out. For example, inside the window with no ticket and soldOut true, the result is
            // SOLD_OUT.
            return when {
                // 販売期間前
                now.before(saleStart) -> BEFORE_SALE_START
                // 既にチケットを持っている
                hasTicket -> HAS_TICKET
                // 販売期間後
                now.after(saleEnd) -> AFTER_SALE_END
                // 完売
                ticketing.soldOut -> SOLD_OUT
                // 購入可能
                else -> SALE
            }
        }
    }
}
