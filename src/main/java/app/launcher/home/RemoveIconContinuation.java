package app.launcher.home;

@d.b.b.a.e_2(
        c = "com.nordatro.soltetec_launcher.main.MainActivityVM",
        f = "MainActivityVM.kt",
        l = {196},
        m = "removeIconFromInternalStorage"
)
public final class RemoveIconContinuation extends d.b.b.a.c_2 {
    public Object result;
    public int label;
    public Object savedValue;
    public Object savedState;
    public final MainActivityVM viewModel;

    public RemoveIconContinuation(MainActivityVM viewModel, d.b.d_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.removeIconFromInternalStorage(null, this);
    }
}
