package z6;

/** Result of the sign-in and sign-up requests (tasks.LoginTask). */
public interface LoginResultListener {
    void onStart();

    void onSignInResult(String success, String status, String message, String id, String name,
            String address, String phone, String image);

    /**
     * Sign-up gives only id, name and email; address, phone and image come with the sign-in
     * result.
     */
    void onSignUpResult(String success, String status, String message, String userId, String userName,
            String userEmail);
}
