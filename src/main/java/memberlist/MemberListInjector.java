/*
 * Declares the injection entry point for the member list activity.
 */
package memberlist;

import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity;

public interface MemberListInjector {

  void injectActivity(JaltaVexMemberListActivity activity);
}
