/*
 * Names a release by its required appVersion and carries one optional flag for each platform:
 * android, ios, macos, quest and windows.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdateStatusInternalReleaseVersionPayload(
    @JsonName(name = "appVersion")
    public val appVersion: String,
    @JsonName(name = "android")
    public val android: Boolean? = null,
    @JsonName(name = "ios")
    public val ios: Boolean? = null,
    @JsonName(name = "macos")
    public val macos: Boolean? = null,
    @JsonName(name = "quest")
    public val quest: Boolean? = null,
    @JsonName(name = "windows")
    public val windows: Boolean? = null,
)
