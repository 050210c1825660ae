/*
 * Contract for showing, as a suspending call, a local push built from LocalPushParams in a
 * Context.
 */
package app.ui.common

import android.content.Context

/**
 * ローカルプッシュを送信する
 */
interface LocalPushSender {
    suspend fun show(context: Context, args: LocalPushParams)
}
