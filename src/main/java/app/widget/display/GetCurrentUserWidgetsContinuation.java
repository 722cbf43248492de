/*
 * Keeps the suspended state of the view model's widget loading between suspension points: the step
 * label, the resumed value and saved locals. invokeSuspend calls loadWidgets on the owning view
 * model again with this continuation.
 */
package app.widget.display;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayVM", f = "WidgetDisplayVM.kt", l = {25}, m = "getCurrentUserWidgets")
public final class GetCurrentUserWidgetsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetDisplayViewModel this$0;
    public Object L$0;
    public long J$0;

    public GetCurrentUserWidgetsContinuation(WidgetDisplayViewModel widgetDisplayViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = widgetDisplayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the top bit keeps the step number already in label's low bits. The call
        // passes 0L together with this object.
        this.label |= 0x80000000;
        return this.this$0.loadWidgets(0L, this);
    }
}
