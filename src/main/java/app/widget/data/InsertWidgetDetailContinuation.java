package app.widget.data;

import d.b.b.a.c_2;
import d.b.b.a.e_2;
import d.b.d_2;

@e_2(c = "com.nordatro.soltetec_launcher.main.widget.WidgetRepository", f = "WidgetRepository.kt", l = {50, 54, 62}, m = "insertWidgetDetail")
public final class InsertWidgetDetailContinuation extends c_2 {
    public int label;
    public Object result;
    public final WidgetRepository this$0;
    public int widgetId;
    public Object widgetState;
    public Object L$1;
    public Object L$2;
    public long J$0;

    public InsertWidgetDetailContinuation(WidgetRepository widgetRepository, d_2 continuation) {
        super(continuation);
        this.this$0 = widgetRepository;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.insertWidgetDetail(null, 0L, this);
    }
}
