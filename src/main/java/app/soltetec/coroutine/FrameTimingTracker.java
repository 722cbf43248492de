package app.soltetec.coroutine;

import b.e.b.ga;

import com.nordatro.soltetec_launcher.lock.main.LockMainActivity;

import java.util.ArrayDeque;

public final class FrameTimingTracker implements ga.a_2 {

    public final int capacity = 8;

    public long lastFrameNanos;

    public final ArrayDeque<Long> frameTimes = new ArrayDeque<>(5);

    public final LockMainActivity activity;

    public FrameTimingTracker(LockMainActivity activity) {
        this.activity = activity;
    }
}
