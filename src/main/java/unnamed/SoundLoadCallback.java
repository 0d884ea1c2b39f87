package unnamed;

/** What SvgaSoundManager.playingSounds keeps for a sound being loaded (SoundWrapper). */
public interface SoundLoadCallback {
}
