/*
 * Base activity that wires in dependency injection. The constructor registers a listener that
 * injects the activity once. componentManager lazily builds a single manager that both
 * generatedComponent and onCreate use. onCreate and onDestroy set up and clear the saved-state
 * holder.
 */
package avatar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import component.ComponentHolder;

public abstract class AvatarActivityBase extends AppCompatActivity implements ComponentHolder {
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedExtras;
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public AvatarActivityBase() {
    addOnContextAvailableListener(new AvatarActivityContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the second null test inside componentLock stops two racing threads
    // from each creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
      if (componentManagerCache == null) {
        componentManagerCache = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
      }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final Object generatedComponent() {
      return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a ComponentHolder, savedExtras stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof ComponentHolder) {
      savedExtras =
        componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the activity's default creation extras.
      if (savedExtras.isInvalid()) {
        savedExtras.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedExtras != null) {
      savedExtras.clear();
    }
  }
}
