/*
 * Holds the suspended state of LatestAppsRepository.fetchAppRecord. The L$, J$ fields keep its
 * locals across a suspension, label records where to resume, and result carries the value it
 * resumes with.
 */
package app.data.latestapps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.example.soltetec_launcher.AppDetailRepository",
        f = "AppDetailRepository.kt",
        l = 170,
        m = "getCurrentAppDetail"
)
public final class GetCurrentAppDetailContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public long J$0;
    public int label;
    public Object result;
    public final LatestAppsRepository repository;

    public GetCurrentAppDetailContinuation(LatestAppsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so fetchAppRecord recognises and reuses
        // this object instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAppRecord(null, null, 0L, this);
    }
}
