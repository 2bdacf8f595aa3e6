package bd.com.evaly.efoodmerchant.listener;

/**
 * Result of a signed-in call. onAuthError(false) means the token was refreshed and the call may be
 * retried; onAuthError(true) means the session could not be renewed and the user must sign in.
 */
public interface ResponseListenerAuth<T, E> extends ResponseListener<T, E> {

    /**
     * Decides between retrying the call and sending the user to sign-in.
     */
    void onAuthError(boolean logout);
}
