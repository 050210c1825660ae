/*
 * Holds a business card as returned by the API, mapped by Moshi from matching JSON keys, with a
 * flag telling whether the card is registered.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Company, email, name, tel and isRegistered are required and non-null. The six optional text
 * fields fall back to an empty string only when their key is absent.
 */
public data class BizBusinessCardResponse (
    @p_2(name = "company") public val company: String,
    @p_2(name = "email") public val email: String,
    @p_2(name = "isRegistered") public val isRegistered: Boolean,
    @p_2(name = "name") public val name: String,
    @p_2(name = "tel") public val tel: String,
    @p_2(name = "address") public val address: String? = "",
    @p_2(name = "department") public val department: String? = "",
    @p_2(name = "position") public val position: String? = "",
    @p_2(name = "sns1Url") public val sns1Url: String? = "",
    @p_2(name = "sns2Url") public val sns2Url: String? = "",
    @p_2(name = "websiteUrl") public val websiteUrl: String? = ""
)
