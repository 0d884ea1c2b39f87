/*
 * Static helpers that move locale lists between Configuration objects, AppLocale values and the
 * process default LocaleList. Except for updateLocales, they convert through a language-tag
 * string.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils2 {
    public static void updateLocales(Configuration previousConfig, Configuration newConfig, Configuration output) {
        LocaleList locales = previousConfig.getLocales();
        LocaleList locales2 = newConfig.getLocales();
        // Copies only when the lists differ, setting both the locale list and the single locale
        // field on output. Otherwise output is left untouched.
        if (!ChatRoomStore.isSameLocaleList(locales2, locales)) {
            output.setLocales(locales2);
            output.locale = newConfig.locale;
        }
    }

    public static AppLocale localeOf(Configuration configuration) {
        String languageTags = configuration.getLocales().toLanguageTags();
        return AppLocale.fromLanguageTags(languageTags);
    }

    public static void setDefaultLocale(AppLocale appLocale) {
        String languageTags = appLocale.locales.toLanguageTags();
        // Changes the process-wide default locale list, which affects later locale lookups
        // everywhere in the app.
        LocaleList.setDefault(LocaleList.forLanguageTags(languageTags));
    }

    public static void applyLocale(Configuration configuration, AppLocale locale) {
        String languageTags = locale.locales.toLanguageTags();
        configuration.setLocales(LocaleList.forLanguageTags(languageTags));
    }
}
