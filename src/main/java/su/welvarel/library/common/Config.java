package su.welvarel.library.common;

/**
 * Config.class contain configuration values for application, like the crash report and apis servers.
 */
public class Config {

    /**
     * Turn on/off log for debugging
     * true: turn on
     * false: turn off
     */
    public static boolean DEBUG = true;

    /**
     * URL of crash report
     */
    public static final String CRASH_REPORT_SERVER = "https://studio.example/gcm/apis/crash_report.php";

    /**
     * CommonFeedbackApi builds its endpoint from SERVER, so changing it moves the feedback
     * endpoint too.
     */
    public static class Server {
        /*
        * Script server for my common apis for features on applications
        * replace with your server url
        * */
        public static final String SERVER = "https://studio.example/sustudio/common/apis";
    }
}
