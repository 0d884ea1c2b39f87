/*
 * Abstract hook that builds a ResponseConverter from a type, annotations and a RetrofitInstance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract ResponseConverter create(Type type, Annotation[] annotations, RetrofitInstance retrofit);

}
