package bottomsheet;

import i5.d_2;

public interface SheetOffsetFunction {
    /**
     * This is a single-method interface, so a lambda can supply it.
     */
    float computeOffset(d_2 density, float containerHeight, float sheetHeight);
}
