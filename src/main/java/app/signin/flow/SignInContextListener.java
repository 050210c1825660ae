/*
 * Injects the sign-in activity's fields once, as soon as its context is available.
 */
package app.signin.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.signin.SignInActivity;

public final class SignInContextListener implements OnContextAvailableListener {
  public final SignInBaseActivity activity;

  public SignInContextListener(SignInBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The shared flag turns later callbacks into no-ops; both casts throw ClassCastException on
    // unexpected types.
    if (!activity.injected) {
      activity.injected = true;
      ((SignInComponent) activity.generatedComponent())
          .injectSignInActivity((SignInActivity) activity);
    }
  }
}
