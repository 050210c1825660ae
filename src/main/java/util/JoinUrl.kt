package util

/**
 * Joins a base URL and a path with exactly one "/" between them (web_base_url ends with "/", the
 * *_url_path resources have none; either form works).
 */
fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
