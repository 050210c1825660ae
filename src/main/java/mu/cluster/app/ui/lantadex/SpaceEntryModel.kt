package mu.cluster.app.ui.lantadex

import mu.cluster.api.models.SpacePreEnterInfoResponse

/**
 * What the sheet for entering a live space of this world shows: the space (title, thumbnail,
 * players, language, tags) and the world it belongs to.
 */
data class SpaceEntryModel(
    val roomId: String,
    val title: String,
    val thumbnailUrl: String,
    val playerCount: Long,
    val playerPhotoUrls: List<String>,
    val displayUseLanguage: String,
    val tags: List<String>,
    val worldName: String,
    val worldThumbnailUrl: String,
)

/**
 * worldName comes from the loaded world detail. Everything else, including the world thumbnail,
 * comes from the pre-enter response.
 */
internal fun toSpaceEntryModel(
    viewModel: LantaDexViewModel,
    param: SpacePreEnterInfoResponse,
    world: LantaDexState,
): SpaceEntryModel = SpaceEntryModel(
    roomId = param.roomId,
    title = param.title,
    thumbnailUrl = param.thumbnailUrl,
    playerCount = param.playerCount,
    playerPhotoUrls = param.playerPhotoUrls,
    displayUseLanguage = param.displayUseLanguage,
    tags = param.tags,
    worldName = world.name,
    worldThumbnailUrl = param.worldThumbnailUrl,
)
