package unnamed;

/** ReviewConfirmDialog's answer: the anchor agreed to send the change to review again. */
public interface ReviewConfirmListener {
    void onConfirm();
}
