package logger;

/**
 * Stand-in for the look-alike loggers the code imports under many package names (app.log.core,
 * debug.log.util, lib.log.utils, ... and DebugLog, LogPrinter, LogUtils): one class that hands
 * every call on to the orhanobut logger, at debug level (info and infoWithTag at info level, e at error level).
 */
public final class Logger {
    private Logger() {
    }

    public static void log(Object message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void print(Object message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void debug(Object message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void debug(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).d(message);
    }

    public static void info(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).i(String.valueOf(message));
    }

    public static void info(Object message) {
        com.orhanobut.logger.Logger.i(String.valueOf(message));
    }

    public static void c(Object message) {
        com.orhanobut.logger.Logger.d(message);
    }

    public static void logWithTag(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).d(message);
    }

    public static void printWithTag(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).d(message);
    }

    public static void infoWithTag(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).i(String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        com.orhanobut.logger.Logger.t(tag).e(String.valueOf(message));
    }
}
