/*
 * Cancels the wrapped palette AsyncTask with the stored interrupt flag whenever invoked, whatever
 * the cause, null included.
 */
package app.report

import android.graphics.Bitmap
import android.os.AsyncTask
import androidx.palette.graphics.Palette

class CancelTaskOnError(
    private val task: AsyncTask<Bitmap, Void, Palette>,
    private val mayInterruptIfRunning: Boolean
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        task.cancel(mayInterruptIfRunning)
    }

}
