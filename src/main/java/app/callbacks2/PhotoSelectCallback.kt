/*
 * Adapts a wrapped target to three callbacks, each casting target to the type it needs. They
 * handle a photo-selection result, an RGB output transfer with clamping and a scope callback.
 */
package app.callbacks2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import io.sentry.Hub
import io.sentry.ScopeCallback
import io.sentry.e0_2
import io.sentry.v1_2

import mu.cluster.app.ui.photoselect.PhotoSelectActivity

import util.MathUtils

class PhotoSelectCallback(
  @JvmField val target: Any
) : TransferFunction, ScopeCallback, ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    val activity = target as PhotoSelectActivity
    if (result.resultCode == Activity.RESULT_OK) {
      activity.setResult(Activity.RESULT_OK)
      activity.finish()
    } else {
      activity.setResult(Activity.RESULT_CANCELED)
    }
  }

  override fun evaluate(x: Double): Double {
    val space = target as RgbSpace
    // Clamping comes after oetfOrig, so only the output is bounded.
    return MathUtils.clamp(space.oetfOrig.evaluate(x), space.min, space.max)
  }

  override fun run(scope: e0_2) {
    Hub.b(target as v1_2, scope)
  }
}
