/*
 * Cast target for the activity's generated component; inject receives the JaltaVexListActivity
 * being set up.
 */
package app.jaltavex;

import mu.cluster.app.ui.worldcraftlist.JaltaVexListActivity;

public interface JaltaVexListInjector {
    void inject(JaltaVexListActivity activity);
}
