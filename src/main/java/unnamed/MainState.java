package unnamed;

/**
 * The main page's state over the app's run: whether it has started and whether it has checked the
 * new-user guide; exiting the app resets both.
 */
public final class MainState {
    /**
     * Plain static fields: they live as long as the process, so a new process starts with both
     * false.
     */
    private static boolean started;
    private static boolean guideChecked;

    private MainState() {
    }

    public static boolean isStarted() {
        return started;
    }

    public static void setStarted(boolean started) {
        MainState.started = started;
    }

    public static boolean isGuideChecked() {
        return guideChecked;
    }

    public static void setGuideChecked(boolean guideChecked) {
        MainState.guideChecked = guideChecked;
    }

    public static void reset() {
        // Puts both flags back to false, as a fresh process would have them.
        started = false;
        guideChecked = false;
    }
}
