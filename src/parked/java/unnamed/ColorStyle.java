/*
 * A style that holds one packed color value, with equality, hashing and text all handled by co0
 * helpers. d returns this style unless it equals x76.a, in which case the fallback supplies the
 * style. c merges it with another style through HashUtil.a.
 */
package unnamed;

public final class ColorStyle implements a86
{
	public final long value;
	
	@Override
	public final ec0 e() {
		return null;
	}
	
	@Override
	public final float a() {
		return co0.d(this.value);
	}
	
	@Override
	public final long b() {
		return this.value;
	}
	
	@Override
	public final a86 c(final a86 other) {
		return HashUtil.a((a86)this, other);
	}
	
	@Override
	public final a86 d(final wd2 fallback) {
		if (!this.equals(x76.a)) {
			return this;
		}
		return (a86)fallback.invoke();
	}
	
	public ColorStyle(final long value) {
		this.value = value;
		// Value 16 is rejected: after Logger3.k is called, throw null raises a
		// NullPointerException, so no style is built with that value.
		if (value == 16) {
			Logger3.k("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
			throw null;
		}
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ColorStyle)) {
			return false;
		}
		final ColorStyle colorStyle = (ColorStyle)o;
		return co0.c(this.value, colorStyle.value);
	}
	
	@Override
	public final int hashCode() {
		return co0.i(this.value);
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("ColorStyle(value=");
		sb.append((Object)co0.j(this.value));
		sb.append(')');
		return sb.toString();
	}
}
