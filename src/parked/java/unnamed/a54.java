/*
 * A JSON type adapter for untyped values. Reading builds ArrayLists, OrderedTreeMaps and
 * primitives from a token reader without recursion, and writing hands the value to whatever
 * adapter gson.h returns for its runtime class. Reading keeps a stack of the enclosing containers:
 * each nested array or object is attached to its parent first, then becomes current until its end
 * token, and then the parent is popped. Primitive tokens go through readPrimitive, which reads
 * numbers according to numberStrategy.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class a54 extends pf6 {
   public static final ObjectTypeAdapterFactory FACTORY = new ObjectTypeAdapterFactory(1);
   public final gk2 gson;
   public final int numberStrategy;

   public a54(gk2 gson, int numberStrategy) {
      this.gson = gson;
      this.numberStrategy = numberStrategy;
   }

   @Override
   public final Object a(JsonTokenReader reader) {
      int token = reader.peek();
      // Kind 0 opens an array and kind 2 opens an object; every other kind is read as a primitive.
      int kind = CommonUtils.toZeroBased(token);
      Object current = null;
      if (kind != 0) {
         if (kind == 2) {
            reader.beginObject();
            current = new OrderedTreeMap(true);
         }
      } else {
         reader.beginArray();
         current = new ArrayList();
      }

      if (current == null) {
         // A top-level primitive is returned directly, and the stack is never built.
         return this.readPrimitive(token, reader);
      } else {
         // enclosing containers, innermost last; read iteratively instead of recursively
         ArrayDeque stack = new ArrayDeque();

         while (true) {
            if (reader.hasNext()) {
               String name;
               // Names are read only inside objects; inside arrays the name stays null and is not
               // used.
               if (current instanceof Map) {
                  name = reader.nextName();
               } else {
                  name = null;
               }

               token = reader.peek();
               int nextKind = CommonUtils.toZeroBased(token);
               Object nested = null;
               if (nextKind != 0) {
                  if (nextKind == 2) {
                     reader.beginObject();
                     nested = new OrderedTreeMap(true);
                  }
               } else {
                  reader.beginArray();
                  nested = new ArrayList();
               }

               boolean isContainer;
               if (nested != null) {
                  isContainer = true;
               } else {
                  isContainer = false;
               }

               Object element;
               if (nested == null) {
                  element = this.readPrimitive(token, reader);
               } else {
                  element = nested;
               }

               // The child is attached before descending, so the parent already holds it while it
               // fills; a repeated name in an object replaces the earlier value.
               if (current instanceof List) {
                  ((List)current).add(element);
               } else {
                  ((Map)current).put(name, element);
               }

               if (isContainer) {
                  stack.addLast(current);
                  current = element;
               }
               continue;
            }

            // For [1,[2]], the root gets 1, the inner list is added and made current, 2 is added,
            // the inner end pops back to the root, and the root's end with an empty stack returns
            // [1,[2]].
            if (current instanceof List) {
               reader.endArray();
            } else {
               reader.endObject();
            }

            if (stack.isEmpty()) {
               return current;
            }

            current = stack.removeLast();
         }
      }
   }

   @Override
   public final void b(JsonTokenWriter writer, Object value) {
      if (value == null) {
         writer.nullValue();
      } else {
         Class type = value.getClass();
         gk2 gson = this.gson;
         pf6 adapter = gson.h(TypeToken.get(type));
         // When the lookup gives this adapter type, an empty object is written instead of calling
         // back into this same method for the same class.
         if (adapter instanceof a54) {
            writer.beginObject();
            writer.endObject();
         } else {
            adapter.b(writer, value);
         }

      }
   }

   public final Serializable readPrimitive(int token, JsonTokenReader reader) {
      int kind = CommonUtils.toZeroBased(token);
      if (kind != 5) {
         if (kind != 6) {
            if (kind != 7) {
               if (kind != 8) {
                  // An unexpected token is logged and yields null instead of throwing.
                  Logger3.error("Unexpected token: ".concat(ResourceHelper.tokenName(token)));
                  return null;
               } else {
                  reader.nextNull();
                  return null;
               }
            } else {
               return reader.nextBoolean();
            }
         } else {
            // The Java type of a number depends on numberStrategy.
            return HashUtil.readNumber(this.numberStrategy, reader);
         }
      } else {
         return reader.nextString();
      }
   }
}
