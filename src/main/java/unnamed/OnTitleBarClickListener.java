package unnamed;

// Back button of CommonTitleBar: the screen that owns the bar closes itself.
public interface OnTitleBarClickListener {
    void finishActivity();
}
