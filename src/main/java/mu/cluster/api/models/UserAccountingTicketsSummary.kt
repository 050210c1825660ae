/*
 * Moshi-mapped model that holds three required ticket summaries, one for each UGC product kind,
 * under the JSON keys named in its annotations.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserAccountingTicketsSummary (

  @p_2(name = "productUgcAccessoryTemplate")
  val productUgcAccessoryTemplate : UserAccountingTicketSummary,

  @p_2(name = "productUgcAvatar")
  val productUgcAvatar : UserAccountingTicketSummary,

  @p_2(name = "productUgcItemTemplate")
  val productUgcItemTemplate : UserAccountingTicketSummary

)
