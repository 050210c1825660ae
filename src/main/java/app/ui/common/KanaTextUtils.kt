/*
 * Stateless text helpers: a cursor position from a text layout and offset, hiragana-to-katakana
 * conversion, and locating a substring as an index range.
 */
package app.ui.common

import b1.d_2
import b7.b_2
import bh.i_2
import di.k_2
import i2.a0_2
import l1.c_2
import mj.r_2
import kotlin.math.max

object KanaTextUtils {

    /**
     * offset 位置の水平座標と行の下端を返す
     */
    fun cursorRectAt(layout: a0_2, offset: Int, forward: Boolean, backward: Boolean): Long {
        val lineNumber = layout.g(offset)
        if (lineNumber >= layout.b.f) {
            return c_2.d
        } else {
            // When exactly one of forward and backward is true, offset itself is used; otherwise
            // the character before it is used, clamped so that 0 stays 0.
            val isTextLeftFantTopStart = if (forward && !backward || !forward && backward) {
                layout.a(offset)
            } else {
                layout.a(max(offset - 1, 0))
            }

            val resolvedDirection = layout.n(offset)
            val isTextFacingForward = isTextLeftFantTopStart == resolvedDirection
            layout.b.d(offset)
            val textLength = layout.b.a.a.a.length
            val paragraphs = layout.b.h
            val paragraphInfo = paragraphs[if (offset == textLength) b_2.r(paragraphs) else k_2.u(offset, paragraphs)]
            return d_2.d(paragraphInfo.a.v(paragraphInfo.a(offset), isTextFacingForward), layout.e(lineNumber))
        }
    }

    fun toKatakana(src: String): String {
        val sb = StringBuffer()
        src.forEach {
            val c = it.code
            if (c in 12353..12435) { //ひらがなの場合
                // Example: あ is 12354, and adding 96 gives 12450, which is ア; characters outside
                // the range are copied unchanged.
                val b = c + 96 //差分
                sb.append(b.toChar())
            } else {
                sb.append(c.toChar())
            }
        }
        return sb.toString()
    }

    fun indexOfRange(src: String, target: String): i_2 {
        val index = r_2.Z(0, src, target, false)

        // A negative index yields i_2.d; otherwise index 2 with target "cd" gives i_2(2, 4, 1).
        return if (index < 0) {
            i_2.d
        } else {
            i_2(index, index + target.length, 1)
        }
    }
}
