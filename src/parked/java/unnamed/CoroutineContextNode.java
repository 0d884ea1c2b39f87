/*
 * Context operations keyed by MapKey: lookup, key removal, combination with another node, and
 * folding from an initial value with a Function2.
 */
package unnamed;

public interface CoroutineContextNode {
    Object fold(Object obj, Function2 function2);

    MapEntry get(MapKey mapKey);

    CoroutineContextNode minusKey(MapKey mapKey);

    CoroutineContextNode plus(CoroutineContextNode coroutineContextNode);
}
