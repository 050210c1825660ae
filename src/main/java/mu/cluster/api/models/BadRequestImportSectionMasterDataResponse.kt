/*
 * Reports a failed section master-data import for one spreadsheet cell, located by sheet, row and
 * column, with a reason code; Moshi binds each property to its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestImportSectionMasterDataResponse(
    @JsonName(name = "column") val column: String,
    @JsonName(name = "errorCode") val errorCode: ErrorCode,
    @JsonName(name = "row") val row: Long,
    @JsonName(name = "sheet") val sheet: String,
) {
    enum class ErrorCode(val value: String) {
        @JsonName(name = "ERROR_CODE_TOO_LONG")
        TOO_LONG("ERROR_CODE_TOO_LONG"),

        @JsonName(name = "ERROR_CODE_UNDEFINED_ON_SERVER")
        UNDEFINED_ON_SERVER("ERROR_CODE_UNDEFINED_ON_SERVER"),

        @JsonName(name = "ERROR_CODE_UNDEFINED_ON_DATA_SECTION")
        UNDEFINED_ON_DATA_SECTION("ERROR_CODE_UNDEFINED_ON_DATA_SECTION"),

        @JsonName(name = "ERROR_CODE_DUPLICATED")
        DUPLICATED("ERROR_CODE_DUPLICATED"),

        @JsonName(name = "ERROR_CODE_INVALID_MASTERDATA_FORMAT")
        INVALID_MASTERDATA_FORMAT("ERROR_CODE_INVALID_MASTERDATA_FORMAT"),
        ;
    }
}
