package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the app's injected activities: the same component manager, saved-state holder and view
 * model factory as the per-activity bases (StartupBaseActivity and the others), shared by every
 * activity that has no base of its own. Injection runs once, when the context first becomes
 * available, through the component's inject method for the concrete activity class: the activity
 * component declares one such method per activity (injectXxxActivity(XxxActivity)).
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * It is null until onCreate, and stays null when the application holds no component.
   */
  public SavedStateHandleHolder savedStateHolder;
  /**
   * Volatile so the double-checked lock below publishes a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManagerCache;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public BaseActivity() {
    // Registered in the constructor so injection happens before onCreate runs subclass code.
    addOnContextAvailableListener((Context context) -> inject());
  }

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

  /**
   * Finds the component's inject method whose one parameter is this activity's class and calls
   * it. The flag is set first, so a context that becomes available again never injects twice.
   */
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    Object component = generatedComponent();
    // getMethods lists public methods, inherited ones included; the first match is invoked.
    for (Method method : component.getClass().getMethods()) {
      Class<?>[] parameters = method.getParameterTypes();
      // The parameter must be exactly the runtime class, so a subclass does not match its parent's
      // inject method.
      if (method.getName().startsWith("inject") && parameters.length == 1
          && parameters[0] == getClass()) {
        try {
          method.invoke(component, this);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          // The cause is unwrapped so the exception thrown while injecting is the one reported.
          throw new IllegalStateException(e.getCause());
        }
        return;
      }
    }
    // This is reached from the context-available listener, so a missing method fails while the
    // activity is being created.
    throw new IllegalStateException("No inject method for " + getClass().getName());
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models it knows are injected and the rest go
    // to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application holds a component; otherwise the holder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder is invalid, so extras already set are kept.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // This guards the case where onCreate left the holder null.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
