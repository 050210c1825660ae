/*
 * Injects the journal content list activity once its context becomes available.
 */
package app.journal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.journalcontentlist.JournalContentListActivity;

public final class JournalContentListContextListener implements OnContextAvailableListener {
  public final JournalContentListBaseActivity activity;

  public JournalContentListContextListener(JournalContentListBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeat callbacks find the flag set and do nothing; the casts throw unless the component and
    // activity have the expected types.
    if (!activity.injected) {
      activity.injected = true;
      ((JournalContentListComponent) activity.generatedComponent())
          .injectJournalContentListActivity((JournalContentListActivity) activity);
    }
  }
}
