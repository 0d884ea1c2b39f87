/*
 * Hands each received content back unchanged, altering none of it.
 */
package unnamed;

public final class PassThroughContentListener implements OnReceiveContentListener
{
    @Override
    public final ReceivedContent onReceiveContent(ReceivedContent content) {
        return content;
    }
}
