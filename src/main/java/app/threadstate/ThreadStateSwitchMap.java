package app.threadstate;

public final class ThreadStateSwitchMap {
    // Maps each ThreadState constant to its case index in a switch statement.
    public static final int[] $SwitchMap$app$threading$scheduler$Scheduler$ThreadState = new int[Scheduler.ThreadState.values().length];

    static {
        $SwitchMap$app$threading$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.PARKING.ordinal()] = 1;
        $SwitchMap$app$threading$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.BLOCKING.ordinal()] = 2;
        $SwitchMap$app$threading$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.CPU_ACQUIRED.ordinal()] = 3;
        $SwitchMap$app$threading$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.RETIRING.ordinal()] = 4;
        $SwitchMap$app$threading$scheduler$Scheduler$ThreadState[Scheduler.ThreadState.TERMINATED.ordinal()] = 5;
    }
}
