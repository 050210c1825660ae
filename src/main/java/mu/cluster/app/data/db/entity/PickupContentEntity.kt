package mu.cluster.app.data.db.entity

/**
 *  Pickup 콘텐츠 Entity 클래스
 */
data class PickupContentEntity(
    val id: Int = 0,
    val contentType: PickupContentType,
    val eventContent: VarietyContentEvent?,
    val worldContent: VarietyContentWorld?,
    val deeplinkContent: VarietyContentDeeplink?,
    val webLinkContent: VarietyContentWebLink?,
) {
    /**
     * 다양성 팩의 Event 콘텐츠 Entity
     */
    data class VarietyContentEvent(
        val title: String,
        val thumbnailUrl: String,
        val webUrl: String,
        val subTitle: String?,
        val betaFeature: BetaFeatureType,
        val deepLink: String,
        val worldRoomSetId: String,
        val closeDatetime: Long,
        val openDatetime: Long,
        val eventStatus: EventStatus,
        val user: UserEntity,
    )

    /**
     * 다양성 팩의 World 콘텐츠 Entity
     */
    data class VarietyContentWorld(
        val title: String,
        val thumbnailUrl: String,
        val webUrl: String,
        val subTitle: String?,
        val betaFeature: BetaFeatureType,
        val deepLink: String,
        val worldRoomSetId: String,
        val user: UserEntity,
    )

    /**
     * 다양성 팩의 Deeplink 콘텐츠 Entity
     */
    data class VarietyContentDeeplink(
        val title: String,
        val thumbnailUrl: String,
        val webUrl: String,
        val subTitle: String?,
        val deepLink: String,
    )

    /**
     * 다양성 팩의 WebLink 콘텐츠 Entity
     */
    data class VarietyContentWebLink(
        val title: String,
        val thumbnailUrl: String,
        val webUrl: String,
        val subTitle: String?,
    )
}
