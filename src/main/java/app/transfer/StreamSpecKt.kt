package app.transfer

/**
 * Determine if specification is valid.
 *
 * @receiver Instance.
 * @return If instance is valid.
 */
fun StreamSpec.isValid() = !url.isNullOrEmpty() &&
    retries > 0 &&
    priority >= -1 &&
    !path.isNullOrEmpty()
