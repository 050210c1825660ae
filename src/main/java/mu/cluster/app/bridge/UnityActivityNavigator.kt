/*
 * Starts UnityActivity from a suspend call, building its intent from the given args on the main
 * dispatcher.
 */
package mu.cluster.app.bridge

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnityActivityNavigator {

    suspend fun navigate(context: Context, args: UnityActivityArgs) {
        // The shouldClearTask flag passed to createIntent is read from args itself, so the two
        // always agree.
        withContext(Dispatchers.Main) {
            val intent = UnityActivity.createIntent(
                context,
                args,
                args.shouldClearTask
            )

            context.startActivity(intent)
        }
    }
}
