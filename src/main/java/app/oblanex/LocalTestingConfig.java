package app.oblanex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

/**
 * Holds the app context; reads the local testing directory from AndroidManifest.xml (denoted by
 * the {@code local_testing_dir} meta-data).
 */
public final class LocalTestingConfig {
  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  /** Returns the local testing directory declared in the manifest or null if one was not found. */
  public static String readLocalTestingDir(Context context) {
    PackageManager packageManager = context.getPackageManager();
    Bundle metaData;
    try {
      ApplicationInfo info =
          packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      metaData = info.metaData;
    } catch (NameNotFoundException e) {
      return null;
    }
    if (metaData == null) {
      return null;
    }
    // Also null when the key is missing or not a string.
    return metaData.getString("local_testing_dir");
  }
}
