package app.transfer

/**
 * Determine if specification is valid.
 *
 * @receiver Instance.
 * @return If instance is valid.
 */
fun CacheSpec.isValid() = !url.isNullOrEmpty() &&
    retries > 0 &&
    depth >= -1 &&
    !path.isNullOrEmpty()
