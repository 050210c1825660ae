package mu.cluster.app.ui.license

data class License(
    val key: String,
    val displayName: String,
    val url: String?,
    val licenses: List<LicenseArtifact>,
    val keep: Boolean = true,
    private val copyrightHolders: List<String>?,
) {

    fun copyright(): String? =
        copyrightHolders
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                "Copyright: ${it.joinToString(",")}"
            }

    data class LicenseArtifact(
        val key: String,
        val name: String,
        val url: String? = null,
    )
}
