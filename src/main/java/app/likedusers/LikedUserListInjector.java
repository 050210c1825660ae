package app.likedusers;

import mu.cluster.app.ui.likeduserlist.LikedUserListActivity;

/**
 * Contract the activity component must implement; the context listener casts generatedComponent()
 * to this type.
 */
public interface LikedUserListInjector {
  void inject(LikedUserListActivity activityBase);
}
