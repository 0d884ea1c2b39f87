/*
 * Single-method contract for any object that can report an int code.
 */
package unnamed;

public interface CodeProvider {
    int getCode();
}
