/*
 * Computes a sheet offset from density, container height and sheet height.
 */
package bottomsheet;

import androidx.compose.ui.unit.Density;

public interface SheetOffsetFunction {
    float computeOffset(Density density, float containerHeight, float sheetHeight);
}
