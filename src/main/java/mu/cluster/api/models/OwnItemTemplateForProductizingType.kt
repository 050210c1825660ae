/*
 * Describes one own item template in the productizing listing: flags, creation time, name, icon
 * and URL, each read from its same-named key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * productUgcId is the only optional field and defaults to null. Every other property is
 * non-nullable, so decoding needs each of those keys.
 */
public data class OwnItemTemplateForProductizingType(
    @JsonName(name = "canHide")
    public val canHide: Boolean,
    @JsonName(name = "createdAt")
    public val createdAt: java.time.OffsetDateTime,
    @JsonName(name = "isBeta")
    public val isBeta: Boolean,
    @JsonName(name = "isProductized")
    public val isProductized: Boolean,
    @JsonName(name = "itemTemplateId")
    public val itemTemplateId: String,
    @JsonName(name = "name")
    public val name: String,
    @JsonName(name = "slotIconUrl")
    public val slotIconUrl: String,
    @JsonName(name = "url")
    public val url: String,
    @JsonName(name = "productUgcId")
    public val productUgcId: String? = null,
)
