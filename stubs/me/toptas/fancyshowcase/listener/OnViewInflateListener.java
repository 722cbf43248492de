// Small replacement of FancyShowCaseView's listener (me.toptas.fancyshowcase, not served by a registry): binds the custom view.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
