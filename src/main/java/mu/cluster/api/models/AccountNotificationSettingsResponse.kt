/*
 * Uses the payload's inApp and remotePush keys, but each holds a Response-typed settings object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AccountNotificationSettingsResponse(

    @p_2(name = "inApp")
    val inApp: AccountNotificationInAppResponse,

    @p_2(name = "remotePush")
    val remotePush: AccountNotificationRemotePushResponse,
)
