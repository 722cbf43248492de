/*
 * A single shared dialog button listener that ignores the click. INSTANCE lets every dialog reuse
 * it.
 */
package app.widget.display;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
