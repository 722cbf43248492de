/*
 * Holds the suspended state of the view model's icon-removal coroutine: result receives the
 * resumed value, label records where it stopped, and the two saved fields keep its values.
 */
package app.launcher.home;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.nordatro.soltetec_launcher.main.MainActivityVM",
        f = "MainActivityVM.kt",
        l = {196},
        m = "removeIconFromInternalStorage"
)
public final class RemoveIconContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public Object savedState;
    public final HomeViewModel viewModel;

    public RemoveIconContinuation(HomeViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters removeAppIcon with this object as the continuation and null for the first
        // argument.
        return this.viewModel.removeAppIcon(null, this);
    }
}
