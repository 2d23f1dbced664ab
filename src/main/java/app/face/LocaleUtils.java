/*
 * Builds resources in a chosen language and reports the app's and the system's current language as
 * tags.
 */
package app.face;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Language handling of the face SDK helpers. Languages are written as "zh-CN", "en" or "pt-BR".
 */
public class LocaleUtils {

    /**
     * The app's resources in the given language, or null without a context. A null or empty
     * language keeps the app's own resources.
     */
    public static Resources createLocalizedResource(Context context, String language) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(language)) {
            return context.getResources();
        }
        // Copies the current configuration so only the copy's locale changes, leaving the app's
        // own resources untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // forLanguageTag parses BCP 47 tags, so "pt-BR" gives language pt and region BR.
        configuration.setLocale(Locale.forLanguageTag(language));
        return context.createConfigurationContext(configuration).getResources();
    }

    /**
     * The language the app shows, with its region when it has one, e.g. "zh-CN".
     */
    public static String getLanguage(Context context) {
        // Without a context the JVM default locale answers; otherwise the first of the app's
        // configured locales does.
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        // Locale zh with region CN gives "zh-CN", and English with no country gives just "en".
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "-" + locale.getCountry();
    }

    /**
     * The system's language without its region, e.g. "zh".
     */
    public static String getSystemLanguageWithoutRegion() {
        // Uses the system resources, so an app-level language override does not change the answer.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }
}
