/*
 * Sends one sign-in or sign-up request and hands the answer's data fields to whichever listener
 * type it was built with. start and answer dispatch on that type with instanceof, and for a
 * LoginResultListener the request's method name chooses between its two callbacks.
 */
package tasks;

import org.json.JSONObject;

import app.interfaces.LoginListener;
import network.RequestParams;
import z6.LoginResultListener;

/**
 * Sends sign-in ("user_login": email, password) or sign-up ("user_register": name, email, phone,
 * password) and passes the user's details to a LoginResultListener (sign-in screen, sign-up
 * screen) or a LoginListener (sign-in at launch).
 */
public class LoginTask extends ApiTask {
    public final Object listener;

    public LoginTask(LoginResultListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    public LoginTask(LoginListener listener, RequestParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    protected void start() {
        if (listener instanceof LoginListener) ((LoginListener) listener).onStart();
        else ((LoginResultListener) listener).onStart();
    }

    @Override
    protected Runnable answer(JSONObject data) {
        // A failed request or an answer without data reads from an empty object, so every field is
        // an empty string, never null.
        JSONObject u = data == null || data.optJSONObject("data") == null ? new JSONObject() : data.optJSONObject("data");
        String id = u.optString("id"), name = u.optString("name"), address = u.optString("address"),
                phone = u.optString("phone"), image = u.optString("image"), email = u.optString("email");
        if (listener instanceof LoginListener) {
            return () -> ((LoginListener) listener).onEnd(success, status, message, id, name, address, phone, image);
        }
        LoginResultListener l = (LoginResultListener) listener;
        // Only user_register reports as sign-up, passing email in place of address, phone and
        // image; any other method, such as user_login, reports as sign-in.
        if (params.method.equals("user_register")) {
            return () -> l.onSignUpResult(success, status, message, id, name, email);
        }
        return () -> l.onSignInResult(success, status, message, id, name, address, phone, image);
    }
}
