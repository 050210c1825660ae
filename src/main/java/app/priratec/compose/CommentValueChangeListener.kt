/*
 * Handles a text field edit by forwarding the new text to onValueChange. When the caret is
 * collapsed at the very end of the text, it also measures the text and launches a
 * PriraTecScrollEffect in scope with an offset derived from that measurement.
 */
package app.priratec.compose

import i2.b0_2
import i2.e0_2
import kotlin.jvm.internal.Lambda
import o2.i0_2
import oj.g0_2
import z.u1_2

internal class CommentValueChangeListener(
  private val onValueChange: (String) -> Unit,
  private val textMeasurer: b0_2,
  private val fontSize: Long,
  private val lineHeight: Long,
  private val layoutScope: d0.n_2,
  private val density: w2.c_2,
  private val scope: g0_2,
  private val scrollState: u1_2
) : Lambda<Unit>(1), (i0_2) -> Unit {

  override operator fun invoke(textFieldValue: i0_2) {
    val newString = textFieldValue.a
    val text = newString.a
    onValueChange(text)
    val newTextRange = textFieldValue.b
    // The selection is packed into one Long, with the start in the upper 32 bits and the end in
    // the lower 32; for example, 0x0000000700000007 gives start = end = 7.
    val start = (newTextRange shr 32).toInt()
    val end = (newTextRange and 0xffffffffL).toInt()
    // Scrolls along when the caret sits at the end of the text
    if (start == end && start == text.length) {

      val layoutResult = b0_2.a(
        textMeasurer,
        text.substring(0, end),
        e0_2(0L, fontSize, null, lineHeight, 16646141),
        0,
        layoutScope.f(),
        density,
        860
      )

      val caretBottom = layoutResult.b.f
      val offset = (density.d1(lineHeight) * caretBottom)
      b1.d_2.G(scope, null, null, {
        PriraTecScrollEffect(scrollState, offset).run()
      }, 3)
    }
  }
}
