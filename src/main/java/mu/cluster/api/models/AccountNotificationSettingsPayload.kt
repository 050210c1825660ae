/*
 * Pairs in-app and remote push notification settings under the JSON keys inApp and remotePush.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AccountNotificationSettingsPayload(

    @p_2(name = "inApp")
    val inApp: AccountNotificationInApp,

    @p_2(name = "remotePush")
    val remotePush: AccountNotificationRemotePush,
)
