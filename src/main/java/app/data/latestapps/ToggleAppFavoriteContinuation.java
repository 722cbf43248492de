/*
 * Stores the state of LatestAppsRepository.updateLatestApps across its three suspension points.
 * Its locals are kept in typed L$, J$, Z$ and I$ fields, and label holds the resume position.
 */
package app.data.latestapps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.example.soltetec_launcher.AppDetailRepository",
        f = "AppDetailRepository.kt",
        l = {148, 152, 161},
        m = "toggleAppFavorite"
)
public final class ToggleAppFavoriteContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public long J$0;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;
    public final LatestAppsRepository repository;

    public ToggleAppFavoriteContinuation(LatestAppsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets updateLatestApps detect a resume, reuse this object and pick
        // up where label points.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateLatestApps(false, 0, 0L, this);
    }

}
