package unnamed;

/** The photo standards dialog's "got it": the register screen then opens the gallery (ComponentWrapper kind 18). */
public interface PhotoStandardsCallback {
    void openGallery();
}
