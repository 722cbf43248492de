/*
 * Routes a click to one of four size steps on a WidgetResizeActivity: kinds 0 and 1 shrink and
 * grow the width, and kinds 2 and 3 shrink and grow the height.
 */
package unnamed;

import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity;

public final class WidgetResizeClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetResizeActivity activity;

    public WidgetResizeClickListener(int kind, WidgetResizeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0 : this.activity.decreaseWidth(); break;
            case 1 : this.activity.increaseWidth(); break;
            case 2 : this.activity.decreaseHeight(); break;
            case 3 : this.activity.increaseHeight(); break;
            // Any other kind throws NullPointerException on click.
            default : throw null;
        }
    }
}
