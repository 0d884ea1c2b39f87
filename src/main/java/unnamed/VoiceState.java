package unnamed;

/** Which input the Bees chat shows under its input bar: nothing, the keyboard, the plugin panel or the emoji panel. */
public enum VoiceState {
    NONE, KEYBOARD, PLUGIN, EMOJI
}
