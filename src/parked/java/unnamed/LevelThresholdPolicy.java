/*
 * A ten-level threshold policy that hands the flag and its seven thresholds to its parent
 * unchanged. Levels up to and including 8 map to code 156, and level 9 or higher maps to 155.
 */
package unnamed;

public final class LevelThresholdPolicy extends ThresholdPolicy {
    @Override
    public final int codeForLevel(int level) {
        return level <= 8 ? 156 : 155;
    }

    public LevelThresholdPolicy(boolean flag, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        super(flag, first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final int getLevelCount() {
        return 10;
    }
}
