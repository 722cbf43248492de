// Stand-in for OpenCV's Android loader (org.opencv.android, not in Debian's libopencv-java nor served by a registry):
// loads the OpenCV native library that the machine has (Debian: /usr/lib/jni, on java.library.path).
package org.opencv.android;

import org.opencv.core.Core;

public class OpenCVLoader {
    /** Loads the native library; false when the machine has none. */
    public static boolean initDebug() {
        try {
            System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
