/*
 * Opens the DalneVel screen by starting its activity with an explicit intent built from whatever
 * context the caller passes.
 */
package app.dalnevel

import android.content.Intent
import android.content.Context as PriraTecAppBarContent
import mu.cluster.app.ui.dalnevel.DalneVelActivity

object DalneVelNavigator {
	// The function used to launch the DalneVelActivity
	@JvmStatic
	fun openDalneVel(context: PriraTecAppBarContent) {
		val intent =
			Intent(context, DalneVelActivity::class.java)
		context.startActivity(intent)
	}
}
