/*
 * Notifies a listener with the View that was clicked.
 */
package app.callbacks;

import android.view.View;

public interface ViewCallback {

    void onViewClicked(View view);

}
