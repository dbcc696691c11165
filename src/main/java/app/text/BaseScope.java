/*
 * Empty abstract class that adds nothing to the MaterialUtils it extends.
 */
package app.text;

import material.helper.MaterialUtils;

public abstract class BaseScope extends MaterialUtils {
}
