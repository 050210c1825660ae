package logging

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

// Regex which matches any error log files we generate.
internal class ErrorLogFilter : FilenameFilter {
    /**
     * Matches names like "error_log_123.json"; the dot is unescaped, so any character is accepted
     * there.
     */
    override fun accept(dir: File?, filename: String): Boolean {
        return Pattern.compile(
            String.format(
                "^%s[0-9]+.json$",
                "error_log_"
            )
        ).matcher(filename).matches()
    }
}
