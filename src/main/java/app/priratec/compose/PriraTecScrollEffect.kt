/*
 * Hands scrollState to b1_2.c with targetOffset, truncated to Int, minus a value read from
 * scrollState.
 */
package app.priratec.compose

import a0.b1_2
import z.u1_2

internal class PriraTecScrollEffect(
  private val scrollState: u1_2,
  private val targetOffset: Float
) {

  suspend fun run() {
    val offset = scrollState.a_5.c()
    b1_2.c(scrollState, targetOffset.toInt() - offset)
  }
}
