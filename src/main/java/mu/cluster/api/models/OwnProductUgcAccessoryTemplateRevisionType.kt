/*
 * Holds one revision of an owned accessory template product, as a Moshi-mapped record with the
 * productized template, listing text, image URLs, price, publishment state and review details. No
 * field is nullable or defaulted, so every key must be present.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class OwnProductUgcAccessoryTemplateRevisionType(
	@p_2(name = "accessoryTemplate")
	val accessoryTemplate: ProductizedAccessoryTemplateType,
	@p_2(name = "ccPrice")
	val ccPrice: Long,
	@p_2(name = "description")
	val description: String,
	@p_2(name = "imageUrls")
	val imageUrls: List<String>,
	@p_2(name = "name")
	val name: String,
	@p_2(name = "publishment")
	val publishment: ProductUgcAccessoryTemplatePublishmentType,
	@p_2(name = "reviewDetails")
	val reviewDetails: List<ProductUgcAccessoryTemplateReviewDetailType>,
	@p_2(name = "thumbnailUrl")
	val thumbnailUrl: String
)
