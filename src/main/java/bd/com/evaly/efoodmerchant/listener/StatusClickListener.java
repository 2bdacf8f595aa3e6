package bd.com.evaly.efoodmerchant.listener;

/**
 * Called when a row's on/off switch is toggled, with the row's id and the new state.
 */
public interface StatusClickListener {

    /**
     * isOn is the state after the toggle, not before it.
     */
    void onClick(int id, boolean isOn);
}
