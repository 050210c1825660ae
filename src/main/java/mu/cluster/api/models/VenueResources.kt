package mu.cluster.api.models

import json.JsonName

/**
 * Holds one required PlatformResources per client platform: Android, iOS, Mac and Windows. None
 * may be missing.
 */
public data class VenueResources(
    @JsonName("androidResources") public val androidResources: PlatformResources,
    @JsonName("iosResources") public val iosResources: PlatformResources,
    @JsonName("macResources") public val macResources: PlatformResources,
    @JsonName("winResources") public val winResources: PlatformResources,
)
