package debug;

/** The app's debug switch, set once at start next to the log switch. */
public class DebugMode {

    private static boolean debug;

    public static void init(boolean enable) {
        debug = enable;
    }
}
