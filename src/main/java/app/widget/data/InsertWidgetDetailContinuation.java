/*
 * Keeps the suspended state of a WidgetRepository write between suspension points: the step label,
 * the value it resumed with and saved locals. invokeSuspend re-enters saveWidget on the owning
 * repository with this same object.
 */
package app.widget.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.nordatro.soltetec_launcher.main.widget.WidgetRepository", f = "WidgetRepository.kt", l = {50, 54, 62}, m = "insertWidgetDetail")
public final class InsertWidgetDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetRepository this$0;
    public int widgetId;
    public Object widgetState;
    public Object L$1;
    public Object L$2;
    public long J$0;

    public InsertWidgetDetailContinuation(WidgetRepository widgetRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = widgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set, so the low bits saved earlier are kept when saveWidget
        // reads this continuation again. It is passed null and 0L along with this object.
        this.label |= 0x80000000;
        return this.this$0.saveWidget(null, 0L, this);
    }
}
