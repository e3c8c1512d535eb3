package app.grid;

import kotlin.Unit;

import mk.a_2;

/**
 * @Throws [IllegalStateException]
 */
public final class MeasureWidthThrower implements a_2 {

    public static final MeasureWidthThrower INSTANCE;
    @Override
    public Object t() {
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
