package app.util

/**
 * Appends [extension] to [fileName]; the extension may be given with its leading dot (".png") or
 * without it ("png").
 */
fun fileNameWithExtension(fileName: String, extension: String): String =
    if (extension.startsWith(".")) "$fileName$extension" else "$fileName.$extension"
