package app.display;

import android.view.View;

public final class DisplayAttachListener implements View.OnAttachStateChangeListener {
    public final DisplayHost host;

    public DisplayAttachListener(DisplayHost host) {
        this.host = host;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        DisplayHost.getDisplayManager(this.host).registerDisplayListener(DisplayHost.getDisplayListener(this.host), null);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        DisplayHost.getDisplayManager(this.host).unregisterDisplayListener(DisplayHost.getDisplayListener(this.host));
    }
}
