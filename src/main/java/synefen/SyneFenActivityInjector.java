/*
 * Implemented by the component; the context listener calls it to inject a SyneFenActivity.
 */
package synefen;

import mu.cluster.app.ui.synefen.SyneFenActivity;

public interface SyneFenActivityInjector {
  void injectSyneFenActivity(SyneFenActivity SyneFenActivity);
}
