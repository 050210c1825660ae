package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * チケット交換用アイテムテンプレート
 *
 * @param thumbnailUrl サムネイル
 */
data class OwnProductUgcItemTemplateForTicketExchangeType(
	@p_2(name = "ccPrice")
	val ccPrice: Long,
	@p_2(name = "isPublic")
	val isPublic: Boolean,
	@p_2(name = "name")
	val name: String,
	@p_2(name = "productUgcId")
	val productUgcId: String,
	@p_2(name = "thumbnailUrl")
	val thumbnailUrl: String,
)
