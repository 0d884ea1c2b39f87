/*
 * Saves a chosen locale to private preferences and, when it differs from the current resources
 * configuration in language or country, pushes it into the live configuration. The second entry
 * point picks the locale from one of two ids or else applies the device default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

public abstract class LocaleUtils3 {

    // Stores the locale as "language$country" and applies it when it differs from the current configuration.
    public static void applyLocale(Context context, Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String languageTag = CommonUtils.concatThree(language, "$", country);
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // The preferences handle is opened once and cached in the shared holder, so later calls
        // reuse it.
        if (sharedPreferences == null) {
            SharedPreferences prefs = context.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE);
            PrefsHolder.prefs = prefs;
            sharedPreferences = prefs;
        }
        // The value is saved even when the locale turns out to match the current one. apply writes
        // to disk asynchronously.
        sharedPreferences.edit().putString("KEY_LOCALE", languageTag).apply();

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        Locale configEntryLocale = configuration.locale;

        boolean diff = false;

        String localeLanguage = configEntryLocale.getLanguage();
        String otherLanguage = locale.getLanguage();
        diff = !isSameString(localeLanguage, otherLanguage);

        // Country is compared only when the languages match. For example, en-US against en-GB has
        // the same language but a different country, so it is applied.
        if (!diff) {
            String localeCountry = configEntryLocale.getCountry();
            String otherCountry = locale.getCountry();
            diff =  !isSameString(localeCountry, otherCountry);
        }

        if (diff) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            configuration.setLocale(locale);
            context.createConfigurationContext(configuration);

            // updateConfiguration is what changes the live resources; the context created just
            // above is not kept.
            resources.updateConfiguration(configuration, displayMetrics);
        }

    }

    /**
     * Null-tolerant equality: two nulls match and one null does not. The length check is only a
     * shortcut before equals.
     */
    public static boolean isSameString(String a, String b) {
        if (a == b) {
            return true;
        }
        boolean diff;
        if (a == null || b == null) {
            diff = false;
        } else {
            if (a.length() != b.length()) {
                diff = false;

            } else {
                diff = a.equals(b);
            }
        }
        return diff;
    }

    public static void setLocaleOrDefault(Context context, int stringId, int missingStringId) {
        Reference<Context> contextRef = new WeakReference<>(context);
        // A non-negative first id wins, and the second id is tried only when the first is
        // negative. When both are negative, the device default is applied directly, without being
        // saved to preferences.
        if (stringId >= 0) {
            applyLocale(contextRef.get(),ComponentRegistry.getLocale(stringId));
            return;
        }
        if (missingStringId >= 0) {
            applyLocale(contextRef.get(),ComponentRegistry.getLocale(missingStringId));
            return;
        }

        Context context1 = contextRef.get();
        Resources resources = context1.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.setLocale(Locale.getDefault());
        context1.createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
