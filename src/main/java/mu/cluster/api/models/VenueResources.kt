/*
 * Groups one required PlatformResources for each of Android, iOS, Mac and Windows, and Moshi maps
 * each to its own JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class VenueResources(
    @JsonName(name = "androidResources") public val androidResources: PlatformResources,
    @JsonName(name = "iosResources") public val iosResources: PlatformResources,
    @JsonName(name = "macResources") public val macResources: PlatformResources,
    @JsonName(name = "winResources") public val winResources: PlatformResources,
)
