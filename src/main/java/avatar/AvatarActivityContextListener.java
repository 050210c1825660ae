/*
 * On the first context-available callback, marks the AvatarActivityBase as injected and has its
 * component inject it; any later callback returns at once.
 */
package avatar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.avatar.AvatarActivity;

/** Injects the activity the first time its context becomes available. */
public final class AvatarActivityContextListener implements OnContextAvailableListener {
  public final AvatarActivityBase activity;

  public AvatarActivityContextListener(AvatarActivityBase activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set first. The casts below need the component to implement
    // AvatarActivityInjector and the activity to be an AvatarActivity.
    activity.injected = true;
    ((AvatarActivityInjector) activity.generatedComponent()).injectAvatarActivity((AvatarActivity) activity);
  }
}
