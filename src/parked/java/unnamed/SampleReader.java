/*
 * Declares four int-returning methods on an el3; two also take an a53.
 */
package unnamed;

public interface SampleReader {

    public abstract int readSample(el3 dst, a53 dstOffset);

    public abstract int skipSample(el3 dst, a53 dstOffset);

    public abstract int getSampleSize(el3 dst);

    public abstract int getSampleFlags(el3 dst);
}
