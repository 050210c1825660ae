/*
 * Injects the liked-user list activity once, on the first available context, by casting the
 * activity's component to LikedUserListInjector.
 */
package app.likedusers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.likeduserlist.LikedUserListActivity;

public final class LikedUserListContextListener implements OnContextAvailableListener {
  public final LikedUserListActivityBase activity;

  public LikedUserListContextListener(LikedUserListActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      activity.injected = true;
      
          LikedUserListInjector _injector = (LikedUserListInjector)activity.generatedComponent();
          // The concrete activity must be LikedUserListActivity; any other subclass of the base
          // fails this cast with ClassCastException.
          _injector.inject((LikedUserListActivity) activity);
        
    }
  }
}
