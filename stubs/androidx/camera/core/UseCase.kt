// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not served here): the base of
// the use cases a ProcessCameraProvider binds.
package androidx.camera.core

abstract class UseCase
