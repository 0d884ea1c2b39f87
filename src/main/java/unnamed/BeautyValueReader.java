/*
 * Lists the detail classes' instance field names once at class load, then answers each lookup by
 * finding which list holds the key and reading that field reflectively from the matching detail
 * object.
 */
package unnamed;

import com.bw.anchor.call.beauty.pojo.BaseBeautyDetail;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.beauty.pojo.BeautyTypeDetail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a beauty item's stored value by its key, the name of a field of the config's details (as
 * BeautySettingDialogVM.applyIntensity writes them); "Makeup-*" keys read the makeup strength, other keys 0.
 */
public final class BeautyValueReader {
    public static final List<String> typeDetailKeys = fieldNames(BeautyTypeDetail.class);
    public static final List<String> baseDetailKeys = fieldNames(BaseBeautyDetail.class);

    public static float getBeautyValue(BeautyConfigBean config, String key) {
        if (config == null) return 0f;
        // Type-detail names are checked first, so a name present in both detail classes reads from
        // the type detail.
        if (typeDetailKeys.contains(key)) return read(config.getBeautyTypeDetail(), key);
        if (baseDetailKeys.contains(key)) return read(config.getBaseBeautyDetail(), key);
        return key.startsWith("Makeup-") ? config.getLastBeautyMakeIntensity() : 0f;
    }

    static float read(Object detail, String key) {
        if (detail == null) return 0f;
        try {
            // The field must hold a number; a missing field or blocked access surfaces as
            // IllegalStateException instead of a zero.
            Field field = detail.getClass().getDeclaredField(key);
            field.setAccessible(true);
            return ((Number) field.get(detail)).floatValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> fieldNames(Class<?> type) {
        List<String> names = new ArrayList<>();
        // Static fields are skipped, so constants are never offered as keys.
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) names.add(field.getName());
        }
        return names;
    }
}
