package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * 동적 컨텐츠 페이지 응답
 *
 */
public data class LiveActivityHotContentPageResponse(
    /** 동적 컨텐츠 상세 목록 */
    @p_2(name = "contents")
    val contents: List<LiveActivityHotContent>,
    /** 페이징 정보 */
    @p_2(name = "paging")
    val paging: PagingType
)
