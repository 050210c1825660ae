/*
 * Base activity that connects its subclass to Hilt: it creates one activity component manager on
 * demand, injects the subclass when the context first becomes available, and prepares the
 * saved-state holder and view-model factory that Hilt view models use. The injected flag is shared
 * with the context listener, and the holder fetched in onCreate is cleared in onDestroy.
 */
package app.journal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import injection.ComponentProvider;

public abstract class JournalContentListBaseActivity extends AppCompatActivity
    implements ComponentProvider {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check under the lock keeps two threads from both creating a manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ActivityComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHolder;

  private void initSavedStateHandles() {
    // If the application is not a ComponentProvider the holder stays null, which is why onDestroy
    // checks it before clearing.
    if (getApplication() instanceof ComponentProvider) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  public boolean injected = false;

  public JournalContentListBaseActivity() {
    this.addOnContextAvailableListener(new JournalContentListContextListener(JournalContentListBaseActivity.this));
  }
}
