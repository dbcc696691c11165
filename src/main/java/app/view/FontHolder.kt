package app.view

/**
 * Holds the font cache holder that app.typeface.FontApplyCallback checks (a fonts.FontCacheHolder).
 */
class FontHolder {
    @JvmField
    var cacheHolder: Any? = null
}
