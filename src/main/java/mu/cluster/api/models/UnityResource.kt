/*
 * Names a Unity scene, its asset bundle URL, and the asset ids it depends on.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UnityResource(
    @JsonName(name = "assetBundleUrl") val assetBundleUrl: String,

    @JsonName(name = "assetIdsDependsOn") val assetIdsDependsOn: List<String>,
    @JsonName(name = "unitySceneName") val unitySceneName: String,
)
