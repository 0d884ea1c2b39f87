/*
 * A transition from one PathGroup to another with a mode; isSame is true only when both are the
 * same instance.
 */
package unnamed;

public final class StatePair
{
	public final PathGroup from;
	public final PathGroup to;
	public final int mode;
	public final boolean isSame;
	
	public StatePair(final PathGroup from, final PathGroup to, final int mode) {
		this.from = from;
		this.to = to;
		this.mode = mode;
		this.isSame = (from == to);
	}
}
