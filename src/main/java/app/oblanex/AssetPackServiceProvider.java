/*
 * Is a single Provider class: each constructor overload fixes a kind code, and get() switches on
 * that code to build one of five objects from the two stored providers. The roles of first and
 * second differ per kind and do not follow the constructor argument order, so each case casts them
 * to match. Kinds 1 to 3 read a Context from the ContextModule and pair it with the other
 * provider's value. Kind 0 returns the asset pack manager after writing component settings, and
 * kind 4 builds a Journal.
 */
package app.oblanex;

import android.content.ComponentName;
import android.content.Context;
import bridge.DelegatingProvider;
import bridge.Lazy;
import bridge.Provider;
import bridge.Providers;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import di.Utils;

public final class AssetPackServiceProvider implements Provider {

  /**
   * Ranges from 0 to 4 and is set only by the constructors. Kinds 0 and 1 keep the ContextModule
   * in second, kinds 2 and 3 keep it in first, and kind 4 has none.
   */
  public final int kind;
  public final Provider first;
  public final Provider second;

  /**
   * The int argument only picks this overload (kind 2, TicketingItemsKt); its value is not stored.
   */
  public AssetPackServiceProvider(ContextModule contextModule, Provider provider, int variant) {
    this.kind = 2;
    this.first = contextModule;
    this.second = provider;
  }

  public AssetPackServiceProvider(Provider provider, ContextModule contextModule) {
    this.kind = 0;
    this.first = provider;
    this.second = contextModule;
  }

  /**
   * Stores the delegating provider in first so get() can hand it on as a Lazy; the plain provider
   * goes to second.
   */
  public AssetPackServiceProvider(Provider provider, DelegatingProvider delegatingProvider) {
    this.kind = 4;
    this.first = delegatingProvider;
    this.second = provider;
  }

  /**
   * The Object argument is ignored and only distinguishes this overload (kind 3, SyncSource), as
   * when it is called with null.
   */
  public AssetPackServiceProvider(ContextModule contextModule, Provider provider, Object object) {
    this.kind = 3;
    this.first = contextModule;
    this.second = provider;
  }

  /**
   * The provider goes to first and the ContextModule to second, the reverse of the argument order.
   */
  public AssetPackServiceProvider(ContextModule contextModule, Provider provider) {
    this.kind = 1;
    this.first = provider;
    this.second = contextModule;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          // The manager is resolved before any component setting is written, so a failing get()
          // leaves the settings untouched.
          Object manager = first.get();
          Context context = ((ContextModule) second).get();
          AssetPackManager assetPackManager = (AssetPackManager) manager;
          Utils.setComponentEnabledSetting(
              context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.oblanex.AssetPackExtractionService"),
              4);
          Utils.setComponentEnabledSetting(
              context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.oblanex.ExtractionForegroundService"),
              4);
          // Reads a static field of the dialog activity, which loads that class.
          int dialogActivityValue = PlayCoreDialogWrapperActivity.b;
          Utils.setComponentEnabledSetting(
              context.getPackageManager(),
              new ComponentName(context.getPackageName(),
                  "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
              1);
          Utils.checkNotNull(assetPackManager);
          return assetPackManager;
        }
      case 1:
        {
          Context context = ((ContextModule) second).get();
          Object syncSource = first.get();
          return new ServiceSession(context, (SyncSource) syncSource);
        }
      case 2:
        {
          Context context = ((ContextModule) first).get();
          Object converters = second.get();
          return new TicketingItemsKt(context, (DatabaseConverters) converters);
        }
      case 3:
        {
          Context context = ((ContextModule) first).get();
          Object sessionStore = second.get();
          return new SyncSource(context, (SessionStore) sessionStore);
        }
      // Reached only for kind 4, because the other four codes have their own cases.
      default:
        {
          Object syncSource = second.get();
          // The delegate is passed as a Lazy instead of calling first.get() here, so building a
          // Journal does not resolve it.
          Lazy delegate = Providers.lazy(first);
          return new Journal((SyncSource) syncSource, delegate);
        }
    }
  }
}
