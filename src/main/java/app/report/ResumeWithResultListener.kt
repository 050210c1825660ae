/*
 * Turns Palette's asynchronous generation callback into a coroutine resume, passing on the
 * generated palette, which may be null.
 */
package app.report

import androidx.palette.graphics.Palette as b_2
import androidx.palette.graphics.Palette.PaletteAsyncListener as d_2
import kotlinx.coroutines.CancellableContinuation

class ResumeWithResultListener(
    val continuation: CancellableContinuation<b_2?>
) : d_2 {
    override fun onGenerated(result: b_2?) {
        continuation.resumeWith(Result.success(result))
    }
}
