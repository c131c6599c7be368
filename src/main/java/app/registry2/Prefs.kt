package app.registry2

/**
 * The lock that orders writes to the cached scan results: the delete engine holds it while it
 * drops the cache entries of what it deletes, and the result converters hold it while they turn
 * a cached entry into a summary, so neither sees the other's half-done work.
 */
object Prefs {
    @JvmField
    val lock = Any()
}
