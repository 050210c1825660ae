/*
 * Reads the seven ViewModels and the screen tracker held by MainActivity and passes them unchanged
 * to MainScreen, so this composable creates no state or ViewModels of its own.
 */
package mu.cluster.app.ui.main

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.explore.ExploreViewModel
import mu.cluster.app.ui.main.friend.FriendViewModel
import mu.cluster.app.ui.main.hot.HotViewModel
import mu.cluster.app.ui.main.journal.JournalViewModel
import mu.cluster.app.ui.main.message.MessageThreadListViewModel
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel

/**
 * 메인 인터페이스를 Compose UI 트리에 마운트하는 엔트리포인트입니다.
 * 각 탭 ViewModel 및 화면 추적기(Screen Tracker)를 결합하여 [MainScreen]에 전달합니다.
 */
@Composable
fun MainScreenContent(activity: MainActivity) {
    // These are plain property reads repeated on each recomposition, so MainScreen always receives
    // whatever instances the activity's properties return at that moment; the locals only name
    // them, and screenTracker is passed directly without one.
    val mainViewModel: MainViewModel = activity.mainViewModel
    val hotViewModel: HotViewModel = activity.hotViewModel
    val exploreViewModel: ExploreViewModel = activity.exploreViewModel
    val journalViewModel: JournalViewModel = activity.journalViewModel
    val friendViewModel: FriendViewModel = activity.friendViewModel
    val notificationInboxViewModel: NotificationInboxViewModel = activity.notificationInboxViewModel
    val messageThreadListViewModel: MessageThreadListViewModel = activity.messageThreadListViewModel
    MainScreen(
        mainViewModel = mainViewModel,
        hotViewModel = hotViewModel,
        exploreViewModel = exploreViewModel,
        journalViewModel = journalViewModel,
        friendViewModel = friendViewModel,
        notificationInboxViewModel = notificationInboxViewModel,
        messageThreadListViewModel = messageThreadListViewModel,
        screenTracker = activity.screenTracker
    )
}
