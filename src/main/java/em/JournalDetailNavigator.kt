/*
 * Opens JournalDetailActivity with the navigation args as a parcelable extra.
 */
package em

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.journaldetail.JournalDetailActivity

object JournalDetailNavigator {
    @JvmStatic
    fun start(context: Context, navArgument: JournalDetailActivityNavigatorArgs) {
        val it = Intent(context, JournalDetailActivity::class.java)
        // SpecialFlatMapLatestCoroutine reads the same key back from savedStateHandle.
        it.putExtra("EXTRA_DATA_JOURNAL_ID", navArgument)
        context.startActivity(it)
    }
}
