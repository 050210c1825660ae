package journal

import android.content.Context
import android.content.Intent
import app.journal.JournalSource
import mu.cluster.app.ui.journalcontentlist.JournalContentListActivity

/** Opens [JournalContentListActivity] for [args], under the "args" key its view model reads. */
object WorldRepository {
    fun start(context: Context, args: JournalSource) {
        val intent = Intent(context, JournalContentListActivity::class.java)
        intent.putExtra("args", args)
        context.startActivity(intent)
    }
}
