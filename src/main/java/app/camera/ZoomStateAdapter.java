/*
 * Adapts a CameraInfoSource to ZoomStateSource by passing index, zoom state, options and timestamp
 * through to it on every call. No values are cached.
 */
package app.camera;

import d0.ZoomStateSource;

import k0.CameraInfoSource;
import k0.ZoomStateValue;

import l0.CameraConfig;

public final class ZoomStateAdapter
  implements ZoomStateSource
{
  public final CameraInfoSource cameraInfo;
  
  public ZoomStateAdapter(CameraInfoSource cameraInfo)
  {
    this.cameraInfo = cameraInfo;
  }
  
  @Override
  public int getZoomIndex()
  {
    // Reads the index fresh from the zoom state data each time, so it tracks whatever the camera
    // info currently holds.
    return cameraInfo.getZoomStateData().getIndex();
  }
  
  @Override
  public ZoomStateValue getZoomState()
  {
    return cameraInfo.getZoomStateValue();
  }
  
  @Override
  public void applyOptions(CameraConfig.Builder builder)
  {
    cameraInfo.applyOptions(builder);
  }
  
  @Override
  public long getTimestamp()
  {
    return cameraInfo.getTimestamp();
  }
  
  @Override
  public int getDefaultIndex()
  {
    // Fixed at 0 no matter what cameraInfo holds.
    return 0;
  }
  
  public CameraInfoSource getCameraInfo()
  {
    return cameraInfo;
  }
}
