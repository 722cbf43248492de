package app.widget.display;

import d.b.b.a.c_2;
import d.b.b.a.e_2;
import d.b.d_2;

@e_2(c = "com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayFragment", f = "WidgetDisplayFragment.kt", l = {308}, m = "initializeWidget")
public final class InitializeWidgetContinuation extends c_2 {
    public int label;
    public Object result;
    public final WidgetDisplayFragment this$0;
    public Object widgetHost;
    public long J$0;

    public InitializeWidgetContinuation(WidgetDisplayFragment widgetDisplayFragment, d_2 continuation) {
        super(continuation);
        this.this$0 = widgetDisplayFragment;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.initializeWidget(this);
    }
}
