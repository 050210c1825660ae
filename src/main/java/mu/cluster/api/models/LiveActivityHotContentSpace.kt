package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * 공간콘텐츠 정보
 *
 */
public data class LiveActivityHotContentSpace(
    /** 방 공용 언어 */
    @p_2(name = "displayUseLanguage")
    val displayUseLanguage: String,
    /** 방 ID */
    @p_2(name = "roomId")
    val roomId: String,
    /** 방서버 타입 */
    @p_2(name = "roomServerType")
    val roomServerType: RoomServerType = RoomServerType.PUBLIC,
    /** 태그 */
    @p_2(name = "tags")
    val tags: List<String>,
    /** 이용 언어 정보 */
    @p_2(name = "useLanguage")
    val useLanguage: UseLanguage,
    /** 월드 방 셋 ID */
    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String
) {
    /**
     * 방서버 타입
     *
     * @property value 서버 응답값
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

    /**
     * 이용 언어 정보
     *
     * @property value 서버 응답값
     */
    public enum class UseLanguage(public val `value`: String) {
        /**
         * 아랍어
         *
         */
        @p_2(name = "ar")
        AR("ar"),

        /**
         * 간체(중국어)
         *
         */
        @p_2(name = "zh-CN")
        ZH_MINUS_CN("zh-CN"),

        /**
         * 번체(중국어)
         *
         */
        @p_2(name = "zh-TW")
        ZH_MINUS_TW("zh-TW"),

        /**
         * 네덜란드어
         *
         */
        @p_2(name = "nl")
        NL("nl"),

        /**
         * 영어
         *
         */
        @p_2(name = "en")
        EN("en"),

        /**
         * 프랑스어
         *
         */
        @p_2(name = "fr")
        FR("fr"),

        /**
         * 독일어
         *
         */
        @p_2(name = "de")
        DE("de"),

        /**
         * 그리스어
         *
         */
        @p_2(name = "el")
        EL("el"),

        /**
         * 인도네시아어
         *
         */
        @p_2(name = "id")
        ID("id"),

        /**
         * 이탈리아어
         *
         */
        @p_2(name = "it")
        IT("it"),

        /**
         * 일본어
         *
         */
        @p_2(name = "ja")
        JA("ja"),

        /**
         * 한국어
         *
         */
        @p_2(name = "ko")
        KO("ko"),

        /**
         * 페르시아어
         *
         */
        @p_2(name = "fa")
        FA("fa"),

        /**
         * 폴란드어
         *
         */
        @p_2(name = "pl")
        PL("pl"),

        /**
         * 포르투갈어
         *
         */
        @p_2(name = "pt")
        PT("pt"),

        /**
         * 러시아어
         *
         */
        @p_2(name = "ru")
        RU("ru"),

        /**
         * 스페인어
         *
         */
        @p_2(name = "es")
        ES("es"),

        /**
         * 태국어
         *
         */
        @p_2(name = "th")
        TH("th"),

        /**
         * 터키어
         *
         */
        @p_2(name = "tr")
        TR("tr"),

        /**
         * 우크라이나어
         *
         */
        @p_2(name = "uk")
        UK("uk"),

        /**
         * 베트남어
         *
         */
        @p_2(name = "vi")
        VI("vi"),
    }
}
