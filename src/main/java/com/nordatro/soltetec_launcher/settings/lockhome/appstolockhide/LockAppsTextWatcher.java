/*
 * Each edit to the lock dialog's search bar records the full text as the activity's lock query and
 * then narrows the apps to lock with it. Only afterTextChanged does work, and it reads the bar
 * instead of its own Editable argument.
 */
package com.nordatro.soltetec_launcher.settings.lockhome.appstolockhide;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class LockAppsTextWatcher implements TextWatcher {
    public final EditText searchBar;
    public final SettingsAppsToTalleTorActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // toString gives the bar's current text, so an emptied bar sends "" to setLockSearchQuery
        // and filterAppsToLock.
        String value = searchBar.getText().toString();
        activity.setLockSearchQuery(value);
        activity.filterAppsToLock(value);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public LockAppsTextWatcher(EditText searchBar, SettingsAppsToTalleTorActivity activity) {
        this.searchBar = searchBar;
        this.activity = activity;
    }
}
