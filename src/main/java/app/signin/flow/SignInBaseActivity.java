/*
 * Base activity for the sign-in screen's Hilt wiring: a lazily built component manager supplies
 * the activity component, a listener registered in the constructor injects the subclass once its
 * context exists, and onCreate and onDestroy set up and clear the saved-state holder. The
 * view-model factory is Hilt's wrapper around the default one.
 */
package app.signin.flow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import injection.ComponentProvider;

public abstract class SignInBaseActivity extends AppCompatActivity
    implements ComponentProvider {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public final ActivityComponentManager componentManager() {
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
    // Runs after super.onCreate; androidx fires context-available listeners inside that call, so
    // the subclass is already injected by this point.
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
      // The null check covers an activity whose application is not a ComponentProvider, where no
      // holder was fetched.
      savedStateHolder.clear();
    }
  }

  public boolean injected = false;

  public SignInBaseActivity() {
    this.addOnContextAvailableListener(new SignInContextListener(SignInBaseActivity.this));
  }
}
