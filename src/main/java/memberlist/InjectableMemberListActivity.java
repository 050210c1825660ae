/*
 * Serves as the base for the member list activity, which injects its fields through an
 * ActivityComponentManager created lazily under double-checked locking. A
 * MemberListContextListener registered in the constructor triggers injection through
 * generatedComponent(). onCreate binds the manager's SavedStateHandleHolder and onDestroy clears
 * it. ViewModel creation goes through Hilt's activity factory wrapped around the default factory.
 */
package memberlist;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableMemberListActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile, so the unlocked null check in componentManager() cannot observe a partly constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public SavedStateHandleHolder savedStateHandleHolder;
  public boolean injected = false;

  public InjectableMemberListActivity() {
    addOnContextAvailableListener(new MemberListContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that only one manager is built.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the application is not a generated-component manager, the holder is never fetched and
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;

      // Propagate creation extras to the holder.
      if (savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
