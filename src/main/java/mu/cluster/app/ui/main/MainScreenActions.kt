package mu.cluster.app.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.common.AvatarInfo
import app.ui.common.JournalReport
import app.ui.main.OpenDrawerSuspendLambda
import app.ui.main.PostJournalReportSuspendLambda
import kotlinx.coroutines.launch

/**
 * Actions the main screen sends to [MainViewModel]; each starts the matching coroutine of the
 * main screen in the view model's scope.
 */

/** Drawer header (account info): opens the signed-in user's profile. */
internal fun MainViewModel.onDrawerHeaderClick() {
    // Each action starts a new coroutine. Repeated taps are not merged, so a double tap runs the
    // action twice, and failures go to exceptionHandler.
    viewModelScope.launch(exceptionHandler) { TransitionProfileCoroutine(this@onDrawerHeaderClick)() }
}

/** Drawer follower count: opens the follower list. */
internal fun MainViewModel.onDrawerFooterClick() {
    viewModelScope.launch(exceptionHandler) { TransitionFollowerCoroutine(this@onDrawerFooterClick)() }
}

/** Drawer following count: opens the following list. */
internal fun MainViewModel.onFollowingClick() {
    viewModelScope.launch(exceptionHandler) { TransitionFollowingCoroutine(this@onFollowingClick)() }
}

/** Drawer home entry: enters the user's home world (or sign-in when signed out). */
internal fun MainViewModel.enterHome() {
    viewModelScope.launch(exceptionHandler) { TryToEnterHomeCoroutine(this@enterHome)() }
}

/** The top bar's account icon opens the drawer. */
internal fun MainViewModel.onTopBarTitleClick() {
    viewModelScope.launch(exceptionHandler) { OpenDrawerSuspendLambda(this@onTopBarTitleClick, false).run() }
}

/** The drawer shows the coin balance, so it is refreshed each time the drawer opens. */
internal fun MainViewModel.onDrawerOpened() {
    // Runs on every drawer open, so the coin balance shown is never older than the last open.
    viewModelScope.launch(exceptionHandler) { refreshCoins() }
}

internal fun MainViewModel.onBottomNavReselected(item: MainDestination2.BottomNavItem) {
    // Only hands the reselected tab on; what the tab does with it is up to its collector.
    viewModelScope.launch(exceptionHandler) { emitBottomNavReselectedItem(this@onBottomNavReselected, item) }
}

internal fun MainViewModel.reportJournal(report: JournalReport) {
    // Sends the report in the background; the screen does not wait for the result.
    viewModelScope.launch(exceptionHandler) { PostJournalReportSuspendLambda(report, this@reportJournal).run() }
}

/** Enters the room of the sheet's intent with the avatar picked in the sheet. */
internal fun MainViewModel.selectAvatar(roomEntry: MainIntent.RoomEntry, avatar: AvatarInfo) {
    // The room and the avatar both come from the sheet's intent at tap time.
    viewModelScope.launch(exceptionHandler) { EnterRoomCoroutine(this@selectAvatar, roomEntry, avatar)() }
}

/** The sheet's portal action: creates a portal to the intent's world or room. */
internal fun MainViewModel.onSheetAction(roomEntry: MainIntent.RoomEntry) {
    viewModelScope.launch(exceptionHandler) { CreatePortalCoroutine(this@onSheetAction, roomEntry).run() }
}
