/*
 * Passes the search field's full text to the picker activity after each edit. The other two
 * callbacks do nothing, since only the finished text is used.
 */
package app.widget.picker;

import android.text.Editable;
import android.text.TextWatcher;

import com.nordatro.soltetec_launcher.main.widget.picker.WidgetPickerActivity;

// The picker's search field: each change filters the list.
public final class SearchTextWatcher implements TextWatcher {
    public final WidgetPickerActivity activity;

    public SearchTextWatcher(WidgetPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.activity.applySearchQuery(String.valueOf(s));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
