/*
 * Keeps a display listener registered only while a view is attached to a window, pairing each
 * attach with a register and each detach with an unregister on the host PreviewBuilder's
 * DisplayManager.
 */
package app.display;

import android.view.View;

import com.nordatro.soltetec_launcher.lock.camera.PreviewBuilder;

public final class DisplayAttachListener implements View.OnAttachStateChangeListener {
    public final PreviewBuilder host;

    public DisplayAttachListener(PreviewBuilder host) {
        this.host = host;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // A null handler makes DisplayManager deliver display events on this thread's looper.
        PreviewBuilder.getDisplayManager(this.host).registerDisplayListener(PreviewBuilder.getDisplayListener(this.host), null);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Unregistering only takes effect if getDisplayListener returns the same object it
        // returned on attach.
        PreviewBuilder.getDisplayManager(this.host).unregisterDisplayListener(PreviewBuilder.getDisplayListener(this.host));
    }
}
