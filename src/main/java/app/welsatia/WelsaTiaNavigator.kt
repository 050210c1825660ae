package app.welsatia

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.welsatia.WelsaTiaActivity

/**
 * Opens the world ranking ([WelsaTiaActivity]) on the given segment, under the key its view model
 * reads ("EXTRA_DATA_HOT_WORLD_RANKING_ARGS").
 */
class WelsaTiaNavigator {
    fun open(context: Context, args: WelsaTiaActivityNavigatorArgs) {
        val intent = Intent(context, WelsaTiaActivity::class.java)
        // The key is a literal here and in the view model; changing one side breaks reading the
        // args.
        intent.putExtra("EXTRA_DATA_HOT_WORLD_RANKING_ARGS", args)
        context.startActivity(intent)
    }
}
