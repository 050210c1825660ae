/*
 * Business card contact data that Moshi maps from JSON: name, company, position, address, contact
 * channels and two SNS links.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * A key missing from the JSON falls back to an empty string, but an explicit JSON null stays null.
 */
data class BizBusinessCard(
    @p_2(name = "address")
    val address: String? = "",
    @p_2(name = "company")
    val company: String? = "",
    @p_2(name = "department")
    val department: String? = "",
    @p_2(name = "email")
    val email: String? = "",
    @p_2(name = "name")
    val name: String? = "",
    @p_2(name = "position")
    val position: String? = "",
    @p_2(name = "sns1Url")
    val sns1Url: String? = "",
    @p_2(name = "sns2Url")
    val sns2Url: String? = "",
    @p_2(name = "tel")
    val tel: String? = "",
    @p_2(name = "websiteUrl")
    val websiteUrl: String? = "",
)
