package bd.com.evaly.efoodmerchant.listener;

/**
 * Result of a call that needs no sign-in: the parsed body of a successful answer, or an error
 * message with the HTTP code (0 when the server could not be reached).
 */
public interface ResponseListener<T, E> {

    /**
     * Receives the parsed body and the HTTP code of the successful answer.
     */
    void onDataFetched(T response, int statusCode);

    /**
     * An errorCode of 0 means no HTTP answer arrived.
     */
    void onFailed(E errorBody, int errorCode);
}
