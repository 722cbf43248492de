/*
 * Opens WidgetPickerActivity when the view is clicked. The activity is started from the fragment's
 * host activity with request code 764, so the result goes to that activity rather than to the
 * fragment.
 */
package app.widget.display;

import android.content.Intent;
import android.view.View;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;
import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

public final class AddWidgetClickListener implements View.OnClickListener {
    
    public final WidgetDisplayFragment fragment;

    public AddWidgetClickListener(WidgetDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().startActivityForResult(new Intent(this.fragment.requireActivity(), WidgetPickerActivity.class), 764);
    }
}
