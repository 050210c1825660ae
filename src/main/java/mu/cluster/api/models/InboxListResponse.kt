package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every property is non-null with no default, so each of these JSON keys must be present in the
 * response.
 */
public data class InboxListResponse(
    @JsonName(name = "events")
    public val events: List<InboxEventType>,
    @JsonName(name = "inboxContents")
    public val inboxContents: List<InboxContent>,
    @JsonName(name = "journals")
    public val journals: List<InboxJournalType>,
    @JsonName(name = "missions")
    public val missions: List<InboxMissionType>,
    @JsonName(name = "paging")
    public val paging: PagingType,
    @JsonName(name = "spaces")
    public val spaces: List<InboxSpaceType>,
    @JsonName(name = "users")
    public val users: List<InboxUserType>,
    @JsonName(name = "worlds")
    public val worlds: List<InboxWorldType>,
)
