package su.welvarel.library.common.api.model;

/**
 * Feedback posted by CommonFeedbackApi; Gson writes its fields as the JSON body.
 */
public class Feedback {

    private String appName;
    private String content;
    private String email;
    private String userName;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
