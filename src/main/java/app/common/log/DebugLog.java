package app.common.log;

import com.orhanobut.logger.Logger;

// The one debug logger of the tree (imported elsewhere under other package names).
public final class DebugLog {
    public static void log(String message) {
        Logger.d(message);
    }
}
