/*
 * Defines a one-method string callback and a shared ErrorTransformer constant that every
 * implementer sees.
 */
package app.events;

import errors.ErrorTransformer;

public interface EventHandler {
    public static final ErrorTransformer DEFAULT_INSTANCE = new ErrorTransformer(25);

    void handle(String s);
}
