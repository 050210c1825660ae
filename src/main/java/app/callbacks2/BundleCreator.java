/*
 * Groups several unrelated callbacks behind one object, and the final mode set by the constructor
 * only decides which bundled type fromBundle restores. parseJson reads one JSON object whose
 * "filename" and Base64 "contents" fields become a FileContents. setEnabled starts the profiler
 * when it is switched on, and apply is a sign-preserving transfer curve. The methods share no
 * state other than mode.
 */
package app.callbacks2;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.exoplr2avp.Bundleable;
import com.google.android.exoplr2avp.Format;
import com.google.android.exoplr2avp.audio.AudioAttributes;
import com.google.android.exoplr2avp.text.CueGroup;

import java.io.IOException;

import io.sentry.hints.k_2;
import io.sentry.util.b_2;
import ld.JsonLog;
import m7.ProfilerHolder;
import u7.FeatureChecker;
import xc.FileContents;
import yc.JsonSupport;
import z7.SafeLogger;

public final class BundleCreator implements CurveFunction, FeatureChecker.ProviderHandler, Bundleable.Creator, JsonSupport.JsonParseable, b_2.a_2 {
    public final int mode;

    public BundleCreator(int mode) {
        this.mode = mode;
    }

    /**
     * Any value that is not a k_2 fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        ((k_2) value).c(true);
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        String filename = null;
        JsonLog jsonLog = JsonSupport.log;
        jsonReader.beginObject();
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Dereferences the name so that a null key throws before any comparison is made.
            nextName.getClass();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    // Unknown keys are skipped, so extra fields never break parsing.
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP, which decodes the string with no line breaks
                    // expected.
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
            }
        }
        jsonReader.endObject();
        // Missing fields are collected so one exception can name all of them. For example, a
        // filename with no contents gives "Missing required properties: contents".
        String missing = filename == null ? " filename" : "";
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (missing.isEmpty()) {
            return new FileContents(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Mode 2 restores a Format and mode 3 restores AudioAttributes. Every other mode falls
        // through to CueGroup.
        switch (this.mode) {
            case 2:
                return Format.a(bundle);
            case 3:
                return AudioAttributes.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            ProfilerHolder profilerHolder = ProfilerHolder.INSTANCE;
            // The profiler is skipped when SafeLogger reports it disabled, and errors from
            // starting it are logged rather than thrown. Passing false does nothing.
            if (!SafeLogger.isDisabled(ProfilerHolder.class)) {
                try {
                    ProfilerHolder.enabled.set(true);
                    ProfilerHolder.start();
                } catch (Throwable e) {
                    SafeLogger.logError(ProfilerHolder.class, e);
                }
            }
        }
    }

    // Decodes a gamma-encoded value to linear, keeping its sign.
    @Override
    public final double apply(double d) {
        double abs;
        if (d < 0.0d) {
            abs = -d;
        } else {
            abs = d;
        }
        // Below 0.04045 the curve is linear. Example: -0.5 has abs 0.5, and (0.47393 +
        // 0.05213)^2.4 ≈ 0.214, so the result is -0.214.
        abs = abs >= 0.04045d
                ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d)
                : abs * 0.07739938080495357d;
        return Math.copySign(abs, d);
    }
}
