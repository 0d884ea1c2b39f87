package unnamed;

/** A flag shared by one button's clicks (the blur button's on/off state). */
public final class CancelFlag {
    public boolean value;
}
