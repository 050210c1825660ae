/*
 * Base activity for CCPurchaseActivity that holds its Hilt activity component manager, injects the
 * subclass once through a context-available listener, and manages the saved-state holder Hilt view
 * models read. The manager is created on first use and kept in a volatile field; the injected flag
 * is read and set by the listener.
 */
package cc.purchase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import injection.ComponentProvider;

public abstract class CCPurchaseBaseActivity extends AppCompatActivity
    implements ComponentProvider {
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path; the repeated check under componentLock stops two
    // threads that both saw null from building two managers.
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
      // Default creation extras are set only when the holder reports itself invalid, leaving a
      // valid holder untouched.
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

  public CCPurchaseBaseActivity() {
    this.addOnContextAvailableListener(new CCPurchaseContextListener(CCPurchaseBaseActivity.this));
  }
}
