package app.view

/**
 * Holds the font cache holder that app.typeface.FontApplyCallback checks (an app.font.FontCacheHolder).
 */
class FontHolder {
    @JvmField
    var cacheHolder: Any? = null
}
