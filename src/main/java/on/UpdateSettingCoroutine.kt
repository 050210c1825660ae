/*
 * Writes a NotificationSettings model to the server and, once the post returns successfully,
 * stores it as the state's setting. The in-app and remote-push flags are copied field by field
 * from the UI model into the API payload types. The stored setting serves as the last value the
 * server accepted, and it is compared against each new input before any request is made.
 */
package on

import mu.cluster.api.models.AccountNotificationInApp
import mu.cluster.api.models.AccountNotificationRemotePush
import mu.cluster.api.models.AccountNotificationSettingsPayload
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.notificationsetting.NotificationSettingViewModel
import mu.cluster.app.ui.notificationsetting.NotificationSettings

/**
 * 入力された値を設定に反映する
 *
 * @param viewModel コルーチンを行う ViewModel
 * @param settings 適用する設定値
 */
suspend fun UpdateSettingCoroutine(
    viewModel: NotificationSettingViewModel,
    settings: NotificationSettings,
) {
    // Comparison uses NotificationSettings equality, so an input equal to the state's setting
    // sends no request and leaves the state as it is.
    if (viewModel.state.value.setting == settings) {
        return
    }

    val inAppRequest = AccountNotificationInApp(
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
    )

    // The remote-push payload has no missionComplete or nextMission, matching the fourteen-flag
    // remote-push model.
    val remotePushRequest = AccountNotificationRemotePush(
        all = settings.remotePush.all,
        friendApproval = settings.remotePush.friendApproval,
        friendRequest = settings.remotePush.friendRequest,
        message = settings.remotePush.message,
        preparationEvent = settings.remotePush.preparationEvent,
        startEvent = settings.remotePush.startEvent,
        eventWatch = settings.remotePush.eventWatch,
        worldLike = settings.remotePush.worldLike,
        journalLike = settings.remotePush.journalLike,
        journalPublishedToWorld = settings.remotePush.journalPublishedToWorld,
        journalPublishedToEvent = settings.remotePush.journalPublishedToEvent,
        startSpace = settings.remotePush.startSpace,
        userFollow = settings.remotePush.userFollow,
        userFollowingActivity = settings.remotePush.userFollowingActivity,
    )

    viewModel.repository.postNotificationSettings(
        payload = AccountNotificationSettingsPayload(
            inApp = inAppRequest,
            remotePush = remotePushRequest,
        ),
    )
        .successOrThrow()
    // State is updated only after successOrThrow returns. If it throws, the old setting stays, and
    // the next call with the same input posts again.
    viewModel.state.value = viewModel.state.value.copy(
        setting = settings,
    )
}
