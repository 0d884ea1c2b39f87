/*
 * Contract mapping long positions to int line indices, line starts and line boxes.
 */
package unnamed;

import java.util.List;

public interface LineLayout {
    int getLineCount();

    int getLineIndex(long position);

    long getLineStart(int index);

    List getLineBoxes(long position);
}
