/*
 * Formats an OffsetDateTime as a localized relative-time string. Only a value exactly equal to
 * midnight UTC of the current UTC day gets the "today" wording. Every other value goes through
 * DateUtils, which is the only place the Context is used.
 */
package app.priridor

import android.content.Context
import android.icu.text.RelativeDateTimeFormatter
import android.text.format.DateUtils
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * フォーマットのためだけに存在する、相対時間フォーマッター。
 *
 * @property context 文字列の生成に使うコンテキスト
 */
class RelativeTimeFormatter(private val context: Context) {

    /**
     * 相対時間の文字列を返す。
     *
     * 対象の時間が UTC の本日 0 時と一致する場合は「今日」を、それ以外は
     * 現在からの相対時間の文字列を返す。
     *
     * @param targetDateTime 対象の時間
     */
    fun formatRelativeTime(targetDateTime: OffsetDateTime): String {
        // OffsetDateTime equality also compares the offset, so midnight expressed in another
        // offset, or any later time today, takes the else branch.
        return if (targetDateTime == OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)) {
            RelativeDateTimeFormatter.getInstance().format(
                RelativeDateTimeFormatter.Direction.THIS,
                RelativeDateTimeFormatter.AbsoluteUnit.DAY
            )
        } else {
            // Epoch seconds times 1000 gives milliseconds, with the sub-second part dropped.
            DateUtils.getRelativeTimeSpanString(
                context,
                targetDateTime.toEpochSecond() * 1000,
                false
            ).toString()
        }
    }
}
