package app.interfaces;

/** Result of the sign-in request sent at launch: success, status, message, id, name, address, phone, image. */
public interface LoginListener {
    void onStart();

    /**
     * Every field, success included, arrives as a string.
     */
    void onEnd(String success, String status, String message, String id, String name, String address,
            String phone, String image);
}
