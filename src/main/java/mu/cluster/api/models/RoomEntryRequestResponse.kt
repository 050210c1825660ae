/*
 * Maps the entry-request response: role, room id, SDK type and SDK version, all required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomEntryRequestResponse(
    @JsonName(name = "role")
    val role: RoomRole,

    @JsonName(name = "roomId")
    val roomId: String,

    @JsonName(name = "sdkType")
    val sdkType: SdkType,

    @JsonName(name = "sdkVersion")
    val sdkVersion: String
) {
    enum class SdkType(val value: String) {
        @JsonName(name = "UnitySDK") UNITY_SDK("UnitySDK"),
        @JsonName(name = "ClusterCreatorKit") CLUSTER_CREATOR_KIT("ClusterCreatorKit"),
        @JsonName(name = "Craft") CRAFT("Craft");
    }
}
