/*
 * Describes one revision of an accessory template package, with price, contents, texts, image
 * links, publishment and review details bound through Moshi Json names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * No field has a default, so Kotlin-aware Moshi adapters need every key present.
 */
data class OwnProductUgcAccessoryTemplatePkgRevisionType(
    @p_2(name = "ccPrice")
    val ccPrice: Long,
    @p_2(name = "contents")
    val contents: List<ProductUgcAccessoryTemplatePkgContent>,
    @p_2(name = "description")
    val description: String,
    @p_2(name = "imageUrls")
    val imageUrls: List<String>,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "publishment")
    val publishment: ProductUgcAccessoryTemplatePkgPublishmentType,
    @p_2(name = "reviewDetails")
    val reviewDetails: List<ProductUgcAccessoryTemplatePkgReviewDetailType>,
    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String,
)
