/*
 * AdapterBase with no additions; its constructor only passes host to the superclass.
 */
package unnamed;

public final class SimpleAdapter extends AdapterBase {
    public SimpleAdapter(AdapterHost host) {
        super(host);
    }
}
