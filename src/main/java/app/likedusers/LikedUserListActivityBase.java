/*
 * Base activity that connects the liked-users screen to Hilt. Its constructor registers a listener
 * that injects members once, and componentManager() lazily creates a single
 * ActivityComponentManager, which backs generatedComponent(). The view-model factory is wrapped by
 * Hilt's activity factory. In onCreate, an invalid SavedStateHandleHolder from the manager
 * receives the default creation extras, and onDestroy clears that holder.
 */
package app.likedusers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;
import injection.GeneratedComponentHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LikedUserListActivityBase extends ComponentActivity implements GeneratedComponentHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public LikedUserListActivityBase() {
    // The listener runs when ComponentActivity makes the context available during its onCreate, so
    // injection happens before any subclass code after super.onCreate.
    addOnContextAvailableListener(new LikedUserListContextListener(this));
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Skipped when the application is not a component holder, which leaves
      // savedStateHandleHolder null; onDestroy checks for that.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
