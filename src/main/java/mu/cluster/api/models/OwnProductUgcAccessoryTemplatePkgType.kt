/*
 * Holds one listed accessory template product that the caller owns, combining price, visibility,
 * review and store state, as a Moshi-mapped immutable record. Only the first-publication time and
 * the sold count are nullable with null defaults, so those two keys alone may be absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class OwnProductUgcAccessoryTemplatePkgType(
	@p_2(name = "ccPrice")
	val ccPrice: Long,
	@p_2(name = "hasPublishable")
	val hasPublishable: Boolean,
	@p_2(name = "isPublic")
	val isPublic: Boolean,
	@p_2(name = "name")
	val name: String,
	@p_2(name = "productUgcCreatedAt")
	val productUgcCreatedAt: OffsetDateTime,
	@p_2(name = "productUgcId")
	val productUgcId: String,
	@p_2(name = "review")
	val review: ProductUgcAccessoryTemplatePkgReviewType,
	@p_2(name = "storeStatus")
	val storeStatus: StoreStatus,
	@p_2(name = "thumbnailUrl")
	val thumbnailUrl: String,
	@p_2(name = "productUgcFirstPublishedAt")
	val productUgcFirstPublishedAt: OffsetDateTime? = null,
	@p_2(name = "soldCount")
	val soldCount: Long? = null
) {
	enum class StoreStatus(val value: String) {
		@p_2(name = "UNPUBLISHED")
		UNPUBLISHED("UNPUBLISHED"),
		@p_2(name = "PUBLISHED")
		PUBLISHED("PUBLISHED"),
		@p_2(name = "PRIVATE")
		PRIVATE("PRIVATE"),
		@p_2(name = "STOPPED")
		STOPPED("STOPPED")
	}
}
