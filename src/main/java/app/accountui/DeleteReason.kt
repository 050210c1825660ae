package app.accountui

import androidx.annotation.StringRes
import mu.cluster.app.R

/** A box of the account delete form: its label. */
interface CheckItem {
    @get:StringRes
    val resId: Int
}

/** The six points the user confirms before the account is deleted. */
enum class DeleteReason(@StringRes override val resId: Int) : CheckItem {
    AccountInfo(R.string.delete_account_check_account_info),
    SameId(R.string.delete_account_check_same_id),
    World(R.string.delete_account_check_world),
    Event(R.string.delete_account_check_event),
    Recover(R.string.delete_account_check_recover),
    Ugc(R.string.delete_account_check_ugc),
}
