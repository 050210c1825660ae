/*
 * On the first context-available callback, marks the SyneFenActivityBase as injected and has its
 * component inject it; any later callback returns at once.
 */
package synefen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.synefen.SyneFenActivity;

/** Injects the activity the first time its context becomes available. */
public final class SyneFenActivityContextListener implements OnContextAvailableListener {
  public final SyneFenActivityBase activity;

  public SyneFenActivityContextListener(SyneFenActivityBase activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set first. The casts below need the component to implement
    // SyneFenActivityInjector and the activity to be a SyneFenActivity.
    activity.injected = true;
    ((SyneFenActivityInjector) activity.generatedComponent()).injectSyneFenActivity((SyneFenActivity) activity);
  }
}
