/*
 * Fetches notification settings from the repository, records whether app notifications are
 * enabled, converts the response into the NotificationSettings model and hands it to
 * UpdateSettingCoroutine. The update runs in the ViewModel's scope on its dispatcher and is
 * joined, so the refresh returns only after the update ends. The update skips posting only when
 * the state already holds equal settings. So a refresh whose result differs from the stored
 * setting, such as the first load, posts those same values back to the server before storing them.
 */
package on

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.notificationsetting.NotificationSettingViewModel
import mu.cluster.app.ui.notificationsetting.NotificationSettings

/**
 * サーバーから設定を取得して状態に反映する
 *
 * @param viewModel コルーチンを行う ViewModel
 * @param isNotificationEnabled アプリケーションの通知が有効化を指定
 */
suspend fun RefreshSettingCoroutine(
    viewModel: NotificationSettingViewModel,
    isNotificationEnabled: Boolean,
) {
    // If successOrThrow throws here, the function stops before the state or the server is touched.
    val settings = viewModel.repository.getNotificationSettings().successOrThrow()
    viewModel.state.value = viewModel.state.value.copy(
        areNotificationsEnabled = isNotificationEnabled,
    )
    // inApp carries sixteen flags, including missionComplete and nextMission, while remotePush has
    // the same flags minus those two, so the two channels are built with different model types.
    val settingsModel = NotificationSettings(
        inApp = NotificationSettings.ChannelSettingsState(
            all = settings.inApp.all,
            friendApproval = settings.inApp.friendApproval,
            friendRequest = settings.inApp.friendRequest,
            message = settings.inApp.message,
            preparationEvent = settings.inApp.preparationEvent,
            startEvent = settings.inApp.startEvent,
            eventWatch = settings.inApp.eventWatch,
            worldLike = settings.inApp.worldLike,
            journalLike = settings.inApp.journalLike,
            journalPublishedToWorld = settings.inApp.journalPublishedToWorld,
            journalPublishedToEvent = settings.inApp.journalPublishedToEvent,
            missionComplete = settings.inApp.missionComplete,
            nextMission = settings.inApp.nextMission,
            startSpace = settings.inApp.startSpace,
            userFollow = settings.inApp.userFollow,
            userFollowingActivity = settings.inApp.userFollowingActivity,
        ),
        remotePush = NotificationSettings.ChannelSettings(
            all = settings.remotePush.all,
            friendApproval = settings.remotePush.friendApproval,
            friendRequest = settings.remotePush.friendRequest,
            message = settings.remotePush.message,
            preparationEvent = settings.remotePush.preparationEvent,
            startEvent = settings.remotePush.startEvent,
            startSpace = settings.remotePush.startSpace,
            eventWatch = settings.remotePush.eventWatch,
            worldLike = settings.remotePush.worldLike,
            userFollow = settings.remotePush.userFollow,
            userFollowingActivity = settings.remotePush.userFollowingActivity,
            journalPublishedToWorld = settings.remotePush.journalPublishedToWorld,
            journalPublishedToEvent = settings.remotePush.journalPublishedToEvent,
            journalLike = settings.remotePush.journalLike,
        ),
    )
    // join waits for the launched job but does not rethrow its exception, so a failed update
    // reaches the scope instead of this caller.
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
        UpdateSettingCoroutine(
            viewModel,
            settingsModel,
        )
    }.join()
}
