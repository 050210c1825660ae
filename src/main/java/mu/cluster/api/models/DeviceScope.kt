package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Moshi-mapped scope that holds a list of target strings under the key targets.
 */
data class DeviceScope(
    @p_2(name = "targets")
    val targets: List<String>,
)
