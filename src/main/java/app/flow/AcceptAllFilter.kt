/*
 * A MutableInteractionSource that drops every interaction: emit does nothing, tryEmit always
 * reports success, and interactions never emits.
 */
package app.flow

import androidx.compose.foundation.interaction.Interaction as j_2
import androidx.compose.foundation.interaction.MutableInteractionSource as l_2
import kotlinx.coroutines.flow.Flow as e_2
import kotlinx.coroutines.flow.emptyFlow

internal class AcceptAllFilter : l_2 {
  override suspend fun emit(item: j_2) {}

  override val interactions: e_2<j_2> = emptyFlow()

  override fun tryEmit(item: j_2) = true
}
