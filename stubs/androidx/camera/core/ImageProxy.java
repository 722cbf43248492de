// Stand-in for CameraX 1.0.0-alpha05's ImageProxy (see CameraX.java): a camera frame, as the analyzer reads it.
package androidx.camera.core;

import java.nio.ByteBuffer;

/**
 * This lacks close(), which the library's ImageProxy has.
 */
public interface ImageProxy {
    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
