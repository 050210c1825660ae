package app.userprofile

import app.ui.common.Journal

/** Profile で BottomSheet 内の処理関数定義 */
data class UserProfileBottomSheetClickHandler(
    val onClickSendUserReport: (userReportReason: String, comment: String) -> Unit,
    val onClickSendJournalReport: (journal: Journal, journalReportReason: String, comment: String) -> Unit
)
