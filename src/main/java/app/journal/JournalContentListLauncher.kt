package app.journal

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.journalcontentlist.JournalContentListActivity

/** Opens the journal list of a world, event or user. */
object JournalContentListLauncher {
    fun start(context: Context, args: JournalSource) {
        val intent = Intent(context, JournalContentListActivity::class.java)
        // The key must match the one the view model reads from savedStateHandle.
        intent.putExtra("args", args)
        // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an activity. An application context
        // would throw here.
        context.startActivity(intent)
    }
}
