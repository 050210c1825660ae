/*
 * Holds four string settings, with data-class value equality and copy.
 */
package mu.cluster.app.model

data class BuildSettings(
    val buildSettingsUrlsafeBase64: String,
    val apiEndpoint: String,
    val webBaseUrl: String,
    val panamaApiEndpoint: String
)
