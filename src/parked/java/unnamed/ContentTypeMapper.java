/*
 * Maps a list position to the content type of the item there, using DefaultContentType; an index
 * outside the list makes List.get throw.
 */
package unnamed;

import java.util.List;

public final class ContentTypeMapper extends LambdaBase implements Function1 {

    final Function1 contentType;
    final List items;

    public ContentTypeMapper(List list) {
        super(1);
        this.contentType = DefaultContentType.INSTANCE;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return contentType.invoke(items.get(index));
    }

}
