package app.widget.display;

import android.content.Intent;
import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

public final class AddWidgetClickListener implements View.OnClickListener {
    
    public final WidgetDisplayFragment fragment;

    public AddWidgetClickListener(WidgetDisplayFragment widgetDisplayFragment) {
        this.fragment = widgetDisplayFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.ka().startActivityForResult(new Intent(this.fragment.ka(), WidgetPickerActivity.class), 764);
    }
}
