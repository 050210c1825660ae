/*
 * Groups Unity content as one main scene, a list of sub-scenes and a list of assets, none of them
 * nullable.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PlatformResources(
    @JsonName(name = "assets") val assets: List<UnityAsset>,
    @JsonName(name = "mainScene") val mainScene: UnityResource,
    @JsonName(name = "subScenes") val subScenes: List<UnityResource>
)
