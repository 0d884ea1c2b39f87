package unnamed;

// Right icon of CommonTitleBar.
public interface OnIconClickListener {
    void perform();
}
