/*
 * Holds four zoom floats as an immutable value object whose getters return them unchanged. equals
 * accepts any ZoomValues and compares all four through its getters, so it can be equal to other
 * implementations. Floats are compared by their bit patterns: NaN equals NaN, but 0.0f and -0.0f
 * differ. hashCode follows the same bit-level view, so it stays consistent with equals.
 */
package app.camera;

public final class ImmutableZoomState
  extends ZoomValues
{
  public final float linearZoom;
  public final float maxZoomRatio;
  public final float minZoomRatio;
  public final float zoomRatio;
  
  /**
   * The parameter order is zoomRatio, max, min, linear, which is not the same as the field order.
   * Callers must pass them positionally in this order.
   */
  public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom)
  {
    this.zoomRatio = zoomRatio;
    this.maxZoomRatio = maxZoomRatio;
    this.minZoomRatio = minZoomRatio;
    this.linearZoom = linearZoom;
  }
  
  @Override
  public float getMaxZoomRatio()
  {
    return maxZoomRatio;
  }
  
  @Override
  public float getLinearZoom()
  {
    return linearZoom;
  }
  
  @Override
  public float getMinZoomRatio()
  {
    return minZoomRatio;
  }
  
  @Override
  public float getZoomRatio()
  {
    return zoomRatio;
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof ZoomValues))
    {
      obj = (ZoomValues)obj;
      // Comparing floatToIntBits rather than using == makes equal NaN values match, keeping equals
      // reflexive for NaN fields.
      if ((Float.floatToIntBits(zoomRatio) == Float.floatToIntBits(((ZoomValues)obj).getZoomRatio())) && (Float.floatToIntBits(maxZoomRatio) == Float.floatToIntBits(((ZoomValues)obj).getMaxZoomRatio())) && (Float.floatToIntBits(minZoomRatio) == Float.floatToIntBits(((ZoomValues)obj).getMinZoomRatio())) && (Float.floatToIntBits(linearZoom) == Float.floatToIntBits(((ZoomValues)obj).getLinearZoom()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // 0xF4243 equals 1000003, the same multiplier used between fields. The fields are folded in as
    // zoomRatio, max, min, linear, so swapping two values usually changes the hash.
    return (((Float.floatToIntBits(zoomRatio) ^ 0xF4243) * 1000003 ^ Float.floatToIntBits(maxZoomRatio)) * 1000003 ^ Float.floatToIntBits(minZoomRatio)) * 1000003 ^ Float.floatToIntBits(linearZoom);
  }
  
  @Override
  public String toString()
  {
    return "ImmutableZoomState{zoomRatio=" + zoomRatio + ", maxZoomRatio=" + maxZoomRatio + ", minZoomRatio=" + minZoomRatio + ", linearZoom=" + linearZoom + "}";
  }
}
