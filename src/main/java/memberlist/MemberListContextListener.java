/*
 * Injects the member list activity once, when its context becomes available, by casting the
 * generated component to MemberListInjector and the activity to JaltaVexMemberListActivity.
 */
package memberlist;

import android.content.Context;

import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity;

public final class MemberListContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final InjectableMemberListActivity activity;

  public MemberListContextListener(InjectableMemberListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableMemberListActivity activity = this.activity;
    // Setting the flag first turns any later callback into a no-op.
    if (!activity.injected) {
      activity.injected = true;
      ((MemberListInjector) activity.generatedComponent()).injectActivity((JaltaVexMemberListActivity) activity);
    }
  }
}
