/*
 * Pairs a business card with its recipient and three flags covering sending, card registration and
 * email verification.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * All five fields are required and non-null, with no defaults.
 */
public data class BizBusinessCardWithRecipientResponse (
    @p_2(name = "businessCard") public val businessCard: BizBusinessCard,
    @p_2(name = "canSend") public val canSend: Boolean,
    @p_2(name = "isBusinessCardRegistered") public val isBusinessCardRegistered: Boolean,
    @p_2(name = "isEmailVerified") public val isEmailVerified: Boolean,
    @p_2(name = "recipient") public val recipient: User
)
