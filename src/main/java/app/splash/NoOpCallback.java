/*
 * Provides one shared Action whose call() returns at once without doing anything.
 */
package app.splash;

import lib.utils.function.Action;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements Action {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public final void call() {
  }
}
