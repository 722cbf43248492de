package app.common.log;

import com.orhanobut.logger.Logger;

// The app's debug logger.
public final class DebugLog {
    /**
     * Writes the message at debug level through the Logger library.
     */
    public static void log(String message) {
        Logger.d(message);
    }
}
