/*
 * Exposes one shared AppHelper, created when the interface is first initialised, as DEFAULT.
 */
package app.executor;

import app.bridge.AppHelper;

public interface ThreadDefaults {
    AppHelper DEFAULT = new AppHelper(9);
}
