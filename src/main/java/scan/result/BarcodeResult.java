/*
 * Adapts an ML Kit barcode source into a result with bounds, corner points, text and format,
 * optionally mapping geometry through a Matrix. Geometry is fixed in the constructor, while the
 * other getters read the source directly.
 */
package scan.result;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

public class BarcodeResult {
   public final BarcodeSource source;
   public final Rect bounds;
   public final Point[] points;

   public BarcodeResult(BarcodeSource source) {
      this(source, null);
   }

   /**
    * A null matrix, or a null box or corner array, leaves that value exactly as the source
    * returned it. With a matrix, each field holds the same object that transformRect or
    * transformPointArray was given.
    */
   public BarcodeResult(BarcodeSource source, Matrix matrix) {
      this.source = (BarcodeSource)Preconditions.checkNotNull(source);
      Rect rect = source.getBoundingBox();
      Rect transformedRect = rect;
      if (rect != null) {
         transformedRect = rect;
         if (matrix != null) {
            CommonConvertUtils.transformRect(rect, matrix);
            transformedRect = rect;
         }
      }

      this.bounds = transformedRect;
      Point[] cornerPoints = source.getCornerPoints();
      Point[] transformedPoints = cornerPoints;
      if (cornerPoints != null) {
         transformedPoints = cornerPoints;
         if (matrix != null) {
            CommonConvertUtils.transformPointArray(cornerPoints, matrix);
            transformedPoints = cornerPoints;
         }
      }

      this.points = transformedPoints;
   }

   public Point[] getPoints() {
      return this.points;
   }

   /**
    * Formats above 4096 and a format of 0 both become -1; for example, 256 is returned unchanged
    * and 8192 gives -1.
    */
   public int getFormat() {
      int format = this.source.getFormat();
      if (format <= 4096) {
         if (format == 0) {
            format = -1;
         }

         return format;
      } else {
         return -1;
      }
   }

   public String getText() {
      return this.source.getRawValue();
   }

   public int getErrorLevel() {
      return this.source.getValueType();
   }
}
