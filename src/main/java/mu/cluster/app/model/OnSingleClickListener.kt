/*
 * Wraps a click listener so that after one forwarded click, further clicks are dropped until
 * intervalMs has passed.
 */
package mu.cluster.app.model

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnSingleClickListener(
    private val intervalMs: Long = 1000,
    private val clickListener: View.OnClickListener?
) : View.OnClickListener {
    private var canClick = true
    override fun onClick(v: View?) {
        if (canClick) {
            // The gate closes before forwarding, so with the 1000 ms default a second click at 500
            // ms is ignored and one at 1100 ms goes through.
            canClick = false
            // re-enable clicks after the interval, scoped to the view's lifecycle
            v?.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                delay(intervalMs)
                canClick = true
            }
            clickListener?.onClick(v)
        }
    }
}
