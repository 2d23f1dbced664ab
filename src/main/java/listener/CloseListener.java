package listener;

/** Told when a dialog set by setCloseListener has been dismissed. */
public interface CloseListener {
    void onDismiss();
}
