/*
 * Implemented by the component; the context listener calls it to inject an AvatarActivity.
 */
package avatar;

import mu.cluster.app.ui.avatar.AvatarActivity;

public interface AvatarActivityInjector {
  void injectAvatarActivity(AvatarActivity AvatarActivity);
}
