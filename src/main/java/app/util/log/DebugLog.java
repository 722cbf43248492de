package app.util.log;

// The debug logger under the name some decompiled files import; it logs through app.common.log.DebugLog.
public final class DebugLog {
    public static void log(String message) {
        app.common.log.DebugLog.log(message);
    }
}
