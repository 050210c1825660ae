// Stand-in: the per-activity set-up that the Unity player's plug-ins run when the engine's
// activity starts. The engine and its plug-ins are not rebuilt here (see stubs/README.md), so this
// does nothing.
package util

import android.app.Activity

object ActivityInitializer {
    fun initialize(activity: Activity) {
    }
}
