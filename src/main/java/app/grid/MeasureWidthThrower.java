/*
 * Callback that, when invoked, throws IllegalStateException saying the grid width must be
 * measurable, not infinite; its Unit return is never reached. Shared as one instance.
 */
package app.grid;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * @Throws [IllegalStateException]
 */
public final class MeasureWidthThrower implements Function0 {

    public static final MeasureWidthThrower INSTANCE;
    @Override
    public Object invoke() {
        this.throwUnboundedWidth();
        return Unit.INSTANCE;
    }

    public final void throwUnboundedWidth() {
        throw new IllegalStateException("VerticalGrid's width should be measurable, not an infinite.");
    }

    static  {
        MeasureWidthThrower instance = new MeasureWidthThrower();
        INSTANCE = instance;
    }

}
