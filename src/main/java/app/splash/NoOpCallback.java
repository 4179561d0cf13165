package app.splash;

import r.a.c.m0.f_2;

/**
 * Callback that does nothing.
 */
public final class NoOpCallback implements f_2 {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public final void call() {
  }
}
