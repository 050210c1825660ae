package cluster.app.ui.worldcraftpublish

/**
 * The kind of publish action, shown on the result screen.
 */
sealed interface PublishType {
    data object Publish : PublishType

    data object Update : PublishType

    /** Used by the Loading state. */
    data object Unknown : PublishType
}
