/*
 * Dialog button listener that launches an UnregisterWidgetCoroutine on the fragment's lifecycle
 * scope for the captured widget id. The work therefore runs as a coroutine rather than inside
 * onClick, and it is cancelled if the fragment's lifecycle is destroyed.
 */
package app.widget.display;

import android.content.DialogInterface;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;

public final class WidgetDeleteClickListener implements DialogInterface.OnClickListener {
    public final WidgetDisplayFragment fragment;
    public final int widgetId;

    public WidgetDeleteClickListener(WidgetDisplayFragment fragment, int widgetId) {
        this.fragment = fragment;
        this.widgetId = widgetId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Passing this gives the coroutine both the fragment and widgetId. The dialog and which
        // arguments are not used.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnregisterWidgetCoroutine(this));
    }
}
