package app.ui.jaltavex.model

/**
 * A craft template offered by the craft creation sheet (GET v1/crafts/templates): its id, its
 * name (also the default craft name's suffix) and the first of its thumbnails.
 */
data class JaltaVexTemplateItem(
    val id: String,
    val name: String,
    val imageUrl: String,
)
