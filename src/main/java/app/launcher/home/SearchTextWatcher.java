/*
 * Keeps search text per tab: each edit made while the search bar has focus is stored at the
 * current tab's index in getSearchQueries and filters that tab.
 */
package app.launcher.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.nordatro.soltetec_launcher.main.MainActivity;

import app.data.latestapps.ViewIds;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // Changes made while the bar lacks focus are skipped, so such text neither overwrites a
        // tab's stored query nor filters the list.
        if (((EditText) activity.findViewById(ViewIds.mainActivity_SV_searchBar)).hasFocus()) {
            // String.valueOf turns a null Editable into the text "null".
            String value = String.valueOf(editable);
            activity.getSearchQueries().set(activity.getCurrentTabPosition(), value);
            activity.filterCurrentTab(value);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }
}
