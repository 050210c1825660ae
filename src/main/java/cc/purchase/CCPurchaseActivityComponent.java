/*
 * Declares the injection method the CCPurchaseActivity component must implement.
 */
package cc.purchase;

import mu.cluster.app.ui.cc.CCPurchaseActivity;

public interface CCPurchaseActivityComponent {
  void injectCCPurchaseActivity(CCPurchaseActivity ccPurchaseActivity);
}
