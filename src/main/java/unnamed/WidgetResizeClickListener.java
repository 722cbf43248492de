package unnamed;

import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.resize.WidgetResizeActivity;

public final class WidgetResizeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public WidgetResizeClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0 : ((WidgetResizeActivity)this.activity).decreaseWidth(); break;
            case 1 : ((WidgetResizeActivity)this.activity).increaseWidth(); break;
            case 2 : ((WidgetResizeActivity)this.activity).decreaseHeight(); break;
            case 3 : ((WidgetResizeActivity)this.activity).increaseHeight(); break;
            default : throw null;
        }
    }
}
