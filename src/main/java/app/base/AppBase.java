/*
 * Declares an abstract subclass of CoreBase that adds no members.
 */
package app.base;

import core.CoreBase;

public abstract class AppBase extends CoreBase {
}
