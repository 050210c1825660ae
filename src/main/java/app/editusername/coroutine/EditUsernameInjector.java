/*
 * Contract the activity component must implement, since the listener casts generatedComponent() to
 * it.
 */
package app.editusername.coroutine;

import mu.cluster.app.ui.editusername.EditUsernameActivity;

public interface EditUsernameInjector {
  void inject(EditUsernameActivity activityBase);
}
