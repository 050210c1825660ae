/*
 * Filename filter that accepts APK files whose names start with a given prefix followed by a
 * hyphen.
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilter implements FilenameFilter {
    public final String packPrefix;

    public ApkFilter(String packPrefix) {
        this.packPrefix = packPrefix;
    }

    // Accepts APK files named "<prefix>-...apk".
    @Override
    public final boolean accept(File file, String name) {
        // A null prefix is matched as the text "null", and the directory argument is ignored. With
        // prefix "base", "base-1.apk" is accepted, but "base.apk" and "base-1.APK" are not.
        return name.startsWith(String.valueOf(this.packPrefix).concat("-")) && name.endsWith(".apk");
    }
}
