package z6;

/** Result of a request answered with success, status and message ("1" success; status "-1" unauthorized). */
public interface ResultListener {
    void onStart();

    void onResult(String success, String status, String message);
}
