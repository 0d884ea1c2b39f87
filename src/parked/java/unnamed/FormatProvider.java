/*
 * Abstract source of format options: subclasses report whether a request is supported and list the
 * formats for a request.
 */
package unnamed;

public abstract class FormatProvider {

    public abstract boolean isSupported(FormatRequest fmt);

    public abstract ResultListener2[] getFormats(FormatRequest request);
}
