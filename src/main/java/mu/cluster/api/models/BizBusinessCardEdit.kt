/*
 * Holds an edited business card as a data class that Moshi maps from JSON keys of the same names.
 * The four xxx-prefixed fields are required, while the address, department, position, website and
 * two social URLs may be left out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * An optional field that is left out defaults to an empty string, but an explicit JSON null still
 * gives null, so readers must handle both.
 */
public data class BizBusinessCardEdit (
    @p_2(name = "xxxCompany") public val xxxCompany: String,
    @p_2(name = "xxxEmail") public val xxxEmail: String,
    @p_2(name = "xxxName") public val xxxName: String,
    @p_2(name = "xxxTel") public val xxxTel: String,
    @p_2(name = "sns1Url") public val sns1Url: String? = "",
    @p_2(name = "sns2Url") public val sns2Url: String? = "",
    @p_2(name = "websiteUrl") public val websiteUrl: String? = "",
    @p_2(name = "xxxAddress") public val xxxAddress: String? = "",
    @p_2(name = "xxxDepartment") public val xxxDepartment: String? = "",
    @p_2(name = "xxxPosition") public val xxxPosition: String? = ""
)
