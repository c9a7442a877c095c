package listener;

/**
 * Listener slot of SmsCodeLayout; SmsCodeLayout casts it to SmsCodeFragmentListener to reach the
 * fragment, so it declares nothing.
 */
public interface SmsCodeListener {
}
