package mu.cluster.api.models

import json.JsonName

/**
 * Each count is read as sent; the code never checks that totalAmount equals freeAmount plus
 * paidAmount.
 */
data class CcAmount(
    @JsonName("freeAmount") val freeAmount: Long,
    @JsonName("paidAmount") val paidAmount: Long,
    @JsonName("totalAmount") val totalAmount: Long
)
