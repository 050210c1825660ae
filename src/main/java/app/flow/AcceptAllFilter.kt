package app.flow

import c0.j_2
import c0.l_2
import qj.e_2

/**
 * Admits every item: the check always returns true and the suspend hook does nothing.
 */
internal class AcceptAllFilter : l_2 {
  override suspend fun a(item: j_2) {}

  override fun b(): e_2<j_2> = qj.d_2.a

  override fun c(item: j_2) = true
}
