package app.state;

/**
 * 应用运行状态
 */
public class AppState {

    // Set by HttpRequest when the server reports the token as invalid; while set, no request is sent.
    public static boolean tokenInvalid = false;
}
