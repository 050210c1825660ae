/*
 * Moshi-mapped body carrying an app version string and a Long build version code, plus nullable
 * flags for each target platform.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Each platform flag is nullable yet defaults to false, so a caller names only the platforms it
 * turns on.
 */
data class CreateInternalReleaseVersionPayload(
    @p_2(name = "appVersion")
    val appVersion: String,
    @p_2(name = "buildVersionCode")
    val buildVersionCode: Long,
    @p_2(name = "android")
    val android: Boolean? = false,
    @p_2(name = "ios")
    val ios: Boolean? = false,
    @p_2(name = "macos")
    val macos: Boolean? = false,
    @p_2(name = "quest")
    val quest: Boolean? = false,
    @p_2(name = "windows")
    val windows: Boolean? = false
)
