package app.widget.display;

import d.b.b.a.c_2;
import d.b.b.a.e_2;
import d.b.d_2;

@e_2(c = "com.nordatro.soltetec_launcher.main.widget.display.WidgetDisplayVM", f = "WidgetDisplayVM.kt", l = {25}, m = "getCurrentUserWidgets")
public final class GetCurrentUserWidgetsContinuation extends c_2 {
    public int label;
    public Object result;
    public final WidgetDisplayViewModel this$0;
    public Object L$0;
    public long J$0;

    public GetCurrentUserWidgetsContinuation(WidgetDisplayViewModel widgetDisplayViewModel, d_2 continuation) {
        super(continuation);
        this.this$0 = widgetDisplayViewModel;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadWidgets(0L, this);
    }
}
