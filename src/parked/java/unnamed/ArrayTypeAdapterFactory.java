/*
 * Serves array types only. For a GenericArrayType or an array Class it takes the component type,
 * asks the parser for that component's adapter, and wraps it in an ArrayTypeAdapter along with
 * TypeUtil.rawType of the component. Every other type yields null.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public class ArrayTypeAdapterFactory implements GsonAdapterFactory {
    @Override
    public final TypeAdapter create(JsonParser jsonParser, TypeToken typeToken) {
        Type componentType;
        Type type = typeToken.getType();
        boolean isGenericArray = type instanceof GenericArrayType;
        if (isGenericArray || ((type instanceof Class) && ((Class) type).isArray())) {
            if (isGenericArray) {
                componentType = ((GenericArrayType) type).getGenericComponentType();
            } else {
                componentType = ((Class) type).getComponentType();
            }
            return new ArrayTypeAdapter(jsonParser, jsonParser.getAdapter(TypeToken.get(componentType)), TypeUtil.rawType(componentType));
        }
        return null;
    }
}
