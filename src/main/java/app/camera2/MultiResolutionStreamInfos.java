/*
 * Builds an Android MultiResolutionStreamInfo, passing width, height and physical camera id
 * straight to its constructor.
 */
package app.camera2;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

public abstract class MultiResolutionStreamInfos {

    public static MultiResolutionStreamInfo create(int width, int height, String physicalCameraId) {
        return new MultiResolutionStreamInfo(width, height, physicalCameraId);
    }
}
