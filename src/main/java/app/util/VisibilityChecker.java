/*
 * Base for visibility checks, with an optional logger that subclasses null-check.
 */
package app.util;

abstract public class VisibilityChecker {

    public VisibilityLogger logger;

    public void setLogger(VisibilityLogger logger) {
        this.logger = logger;
    }

    abstract public boolean isVisible();
}
