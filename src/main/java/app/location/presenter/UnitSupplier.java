/*
 * A single shared, stateless Kotlin no-argument function that always returns Unit, for any spot
 * that needs a Function0.
 */
package app.location.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
