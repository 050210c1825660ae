/*
 * Declares the single injection method the journal content list activity's component must provide.
 */
package app.journal;

import mu.cluster.app.ui.journalcontentlist.JournalContentListActivity;

public interface JournalContentListComponent {
  void injectJournalContentListActivity(JournalContentListActivity journalContentListActivity);
}
