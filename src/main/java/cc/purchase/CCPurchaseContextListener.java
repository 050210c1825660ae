/*
 * Injects CCPurchaseActivity's fields a single time when its context becomes available.
 */
package cc.purchase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.cc.CCPurchaseActivity;

public final class CCPurchaseContextListener implements OnContextAvailableListener {
  public final CCPurchaseBaseActivity activity;

  public CCPurchaseContextListener(CCPurchaseBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Once the flag is set, later callbacks skip injection; the casts throw if the component or
    // activity has another type.
    if (!activity.injected) {
      activity.injected = true;
      ((CCPurchaseActivityComponent) activity.generatedComponent())
          .injectCCPurchaseActivity((CCPurchaseActivity) activity);
    }
  }
}
