package mu.cluster.api.models

import json.JsonName

/**
 * productUgcId is the only nullable field and defaults to null; the other eight fields, including
 * createdAt, have no default.
 */
public data class OwnItemTemplateForProductizingType(
    @JsonName("canHide")
    public val canHide: Boolean,
    @JsonName("createdAt")
    public val createdAt: java.time.OffsetDateTime,
    @JsonName("isBeta")
    public val isBeta: Boolean,
    @JsonName("isProductized")
    public val isProductized: Boolean,
    @JsonName("itemTemplateId")
    public val itemTemplateId: String,
    @JsonName("name")
    public val name: String,
    @JsonName("slotIconUrl")
    public val slotIconUrl: String,
    @JsonName("url")
    public val url: String,
    @JsonName("productUgcId")
    public val productUgcId: String? = null,
)
