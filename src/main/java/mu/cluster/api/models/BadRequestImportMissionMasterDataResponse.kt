/*
 * Describes a rejected mission master-data import, pinpointing the offending cell by sheet, row
 * and column, with Moshi mapping each property to its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestImportMissionMasterDataResponse(
    @JsonName(name = "column") val column: String,
    @JsonName(name = "errorCode") val errorCode: ErrorCode,
    @JsonName(name = "row") val row: Long,
    @JsonName(name = "sheet") val sheet: String,
) {
    enum class ErrorCode(val value: String) {
        @JsonName(name = "ERROR_CODE_INVALID_MASTERDATA_FORMAT")
        ERROR_CODE_INVALID_MASTERDATA_FORMAT("ERROR_CODE_INVALID_MASTERDATA_FORMAT"),
        ;
    }
}
