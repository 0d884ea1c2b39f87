/*
 * Pairs a key byte array with an IV byte array and keeps both references as given.
 */
package unnamed;

public final class KeyIvPair {
  public final byte[] keyBytes;
  public final byte[] ivBytes;

  public KeyIvPair(byte[] keyBytes, byte[] ivBytes) {
    this.keyBytes = keyBytes;
    this.ivBytes = ivBytes;
  }
}
