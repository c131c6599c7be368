package cleaner.rules

/**
 * One localized brief of a cache rule: the text shown for a path (by language), the language-name id
 * it is filed under, the resolved name and a size hint.
 */
class BriefItem {
    @JvmField var nameId: Long = 0
    @JvmField var name: String? = null
    @JvmField var text: String? = null
    @JvmField var size: Long = 0
}
