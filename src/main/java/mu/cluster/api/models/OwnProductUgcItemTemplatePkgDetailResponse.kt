/*
 * Moshi-mapped response describing one owned item template package: visibility, creation time, id,
 * revisions and store status, plus sold and used-world counts that are nullable and default to
 * null. The nested enum maps each store status string to a constant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

/**
 * アイテムテンプレートパッケージ詳細レスポンス
 *
 * @param revisions リビジョン一覧
 * @param soldCount 販売個数
 * @param usedWorldCount 使用されているワールド数
 */
data class OwnProductUgcItemTemplatePkgDetailResponse(
	@p_2(name = "isPublic")
	val isPublic: Boolean,
	@p_2(name = "productUgcCreatedAt")
	val productUgcCreatedAt: OffsetDateTime,
	@p_2(name = "productUgcId")
	val productUgcId: String,
	@p_2(name = "revisions")
	val revisions: List<OwnProductUgcItemTemplatePkgRevisionType>,
	@p_2(name = "storeStatus")
	val storeStatus: StoreStatus,
	@p_2(name = "soldCount")
	val soldCount: Long? = null,
	@p_2(name = "usedWorldCount")
	val usedWorldCount: Long? = null,
) {

	/**
	 * ストアステータス
	 */
	enum class StoreStatus(val value: kotlin.String) {

		/**
		 * The Moshi name and the value string are identical for each entry, so either one gives
		 * the wire text.
		 */
		@p_2(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
		@p_2(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
		@p_2(name = "PRIVATE") PRIVATE("PRIVATE"),
		@p_2(name = "STOPPED") STOPPED("STOPPED"),
	}

}
