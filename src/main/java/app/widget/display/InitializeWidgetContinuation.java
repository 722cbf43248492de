/*
 * Keeps the suspended state of the fragment's widget initialisation: the step label, the resumed
 * value, the saved widgetHost and J$0. When the awaited work finishes, invokeSuspend re-enters
 * initializeWidget on the owning fragment with this continuation.
 */
package app.widget.display;

import com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment", f = "WidgetDisplayFragment.kt", l = {308}, m = "initializeWidget")
public final class InitializeWidgetContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetDisplayFragment this$0;
    public Object widgetHost;
    public long J$0;

    public InitializeWidgetContinuation(WidgetDisplayFragment widgetDisplayFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = widgetDisplayFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in, so the low bits of label, where the step is kept, stay
        // unchanged.
        this.label |= 0x80000000;
        return this.this$0.initializeWidget(this);
    }
}
