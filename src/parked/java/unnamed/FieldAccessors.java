/*
 * Looks up BaseMultimap's map and size fields by reflection once, when the class loads, and keeps
 * a setter for each; a missing field is reported and leaves its accessor null.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FieldAccessors {

  public static final FieldSetter mapFieldAccessor;
  public static final FieldSetter sizeFieldAccessor;

  static {
    FieldSetter mapField = null;
    FieldSetter sizeField = null;
    try {
      Field mapFld = BaseMultimap.class.getDeclaredField("map");
      mapField = new FieldSetter(mapFld);
    } catch (NoSuchFieldException nsfe) {
      Logger3.report(nsfe);
    }
    mapFieldAccessor = mapField;
    // The size field is only looked up once the map field was found.
    if (mapField != null) {
      try {
        Field sizeFld = BaseMultimap.class.getDeclaredField("size");
        sizeField = new FieldSetter(sizeFld);
      } catch (NoSuchFieldException nsfe) {
        Logger3.report(nsfe);
      }
    }
    sizeFieldAccessor = sizeField;
  }

}
