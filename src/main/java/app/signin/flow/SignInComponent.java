/*
 * Declares the injection method the sign-in activity's component must implement.
 */
package app.signin.flow;

import mu.cluster.app.ui.signin.SignInActivity;

public interface SignInComponent {
  void injectSignInActivity(SignInActivity signInActivity);
}
