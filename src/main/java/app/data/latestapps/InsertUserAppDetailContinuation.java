/*
 * Keeps the paused state of LatestAppsRepository.buildLatestAppsDetails, which has five suspension
 * points. Locals survive in the L$, Z$ and I$ fields, and label selects which point to continue
 * from.
 */
package app.data.latestapps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.example.soltetec_launcher.AppDetailRepository",
        f = "AppDetailRepository.kt",
        l = {81, 89, 92, 101, 116},
        m = "insertUserAppDetail"
)

public final class InsertUserAppDetailContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final LatestAppsRepository repository;

    public InsertUserAppDetailContinuation(LatestAppsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells buildLatestAppsDetails this object is being resumed, so it clears the
        // bit and continues from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildLatestAppsDetails(null, this);
    }
}
