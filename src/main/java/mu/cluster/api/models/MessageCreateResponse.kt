package mu.cluster.api.models

import json.JsonName

data class MessageCreateResponse(
  @JsonName(name = "messageId") val messageId: Long
)
