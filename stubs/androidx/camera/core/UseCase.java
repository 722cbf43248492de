// Stand-in for CameraX 1.0.0-alpha05's UseCase (see CameraX.java): what a lifecycle binds.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public abstract class UseCase {
    LifecycleOwner owner;

    void onBound() {
    }
}
