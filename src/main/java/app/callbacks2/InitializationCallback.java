/*
 * Another mode-keyed multi-interface callback. setEnabled dispatches on mode: mode 1 turns on
 * FeatureFlags, mode 2 starts AppStartTracker, and any other mode mirrors the flag into
 * AnrWatchdog. getInstallerName looks up which installer installed this package. fromBundle always
 * restores a Cue whatever the mode, and parseJson hands the reader to JsonSupport.readValue. apply
 * is the inverse of BundleCreator.apply.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.exoplr2avp.Bundleable;
import com.google.android.exoplr2avp.text.Cue;
import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.l0_2;

import java.io.IOException;

import f7.FeatureFlags;
import j7.AnrWatchdog;
import l7.AppStartTracker;
import le.ListenerRegistry;
import o7.SessionTracker;
import u7.FeatureChecker;
import yc.JsonSupport;
import z7.SafeLogger;

public final class InitializationCallback implements CurveFunction, FeatureChecker.ProviderHandler, Bundleable.Creator, ListenerRegistry.ListenerCallback, JsonSupport.JsonParseable, Sentry.OptionsConfiguration {
    public final int mode;

    public InitializationCallback(int i) {
        this.mode = i;
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        return JsonSupport.readValue(jsonReader);
    }

    @Override
    public final String getInstallerName(Context context) {
        // The platform returns null here when no installer is recorded for the package, for
        // example after a manual install.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        // An empty string stands for "no installer", so callers never receive null.
        return "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return Cue.a(bundle);
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        switch (this.mode) {
            case 1:
                // Only true changes the flag; false leaves FeatureFlags.enabled as it already was.
                if (isEnabled) {
                    FeatureFlags.enabled = true;
                } else {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                }
                return;
            case 2:
                if (isEnabled) {
                    AppStartTracker appStartTracker = AppStartTracker.INSTANCE;
                    // Starting is skipped while SafeLogger reports the tracker disabled, and any
                    // Throwable is logged instead of propagating.
                    if (!SafeLogger.isDisabled(AppStartTracker.class)) {
                        try {
                            AppStartTracker.enabled = true;
                            AppStartTracker.INSTANCE.start();
                        } catch (Throwable e) {
                            SafeLogger.logError(AppStartTracker.class, e);
                        }
                    }
                }
                return;
            // Modes other than 1 and 2 set AnrWatchdog.enabled to match isEnabled in both
            // directions, with each set guarded and logged the same way.
            default:
                SessionTracker sessionTracker = SessionTracker.INSTANCE;
                if (isEnabled) {
                    AnrWatchdog anrWatchdog = AnrWatchdog.INSTANCE;
                    if (!SafeLogger.isDisabled(AnrWatchdog.class)) {
                        try {
                            AnrWatchdog.enabled.set(true);
                        } catch (Throwable e) {
                            SafeLogger.logError(AnrWatchdog.class, e);
                        }
                    }
                } else {
                    AnrWatchdog anrWatchdog = AnrWatchdog.INSTANCE;
                    if (!SafeLogger.isDisabled(AnrWatchdog.class)) {
                        try {
                            AnrWatchdog.enabled.set(false);
                        } catch (Throwable e) {
                            SafeLogger.logError(AnrWatchdog.class, e);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        // Options that are not SentryAndroidOptions fail this cast with ClassCastException.
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) sentryOptions;
        int i = l0_2.b;
    }

    // Gamma-encodes a linear value, keeping its sign.
    @Override
    public final double apply(double d) {
        double abs;
        if (d < 0.0d) {
            abs = -d;
        } else {
            abs = d;
        }
        // The threshold 0.0031308 equals 0.04045 / 12.92, so this curve switches branch exactly
        // where the decoder does. Example: 0.214 gives (0.214^(1/2.4) − 0.05213) / 0.94787 ≈ 0.5,
        // which undoes the decoder.
        abs = abs >= 0.0031308049535603718d
                ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d
                : abs / 0.07739938080495357d;
        return Math.copySign(abs, d);
    }
}
