package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * 참여중인 유저 정보
 *
 */
public data class LiveRoomPlayersType(
    /** 최대 플레이어 수 */
    @p_2(name = "maxPlayerCount")
    val maxPlayerCount: Long,
    /** 플레이어 수 */
    @p_2(name = "playerCount")
    val playerCount: Long,
    /** 플레이어 이미지 목록 */
    @p_2(name = "playerPhotoUrls")
    val playerPhotoUrls: List<String>,
    /** 방 ID */
    @p_2(name = "roomId")
    val roomId: String,
    /** 방서버 타입 */
    @p_2(name = "roomServerType")
    val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    /** 방 옵션 설정 언어 */
    @p_2(name = "roomOptionLang")
    val roomOptionLang: String? = null
) {
    /**
     * 방서버 타입
     *
     * @property `value` 서버 응답값
     */
    public enum class RoomServerType(public val `value`: String) {
        /**
         * 퍼블릭 음성방
         *
         */
        @p_2(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        /**
         * 파티 음성방
         *
         */
        @p_2(name = "PARTY")
        PARTY("PARTY"),

        /**
         * 대기방
         *
         */
        @p_2(name = "PRIVATE")
        PRIVATE("PRIVATE"),
    }
}
