package com.jb.city_select.view;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Pinyin of a city name (lower case, no tones, no spaces), for sorting and searching the city
 * list. Uses the platform's ICU transliterator; a name it can't convert is kept as it is.
 */
final class PinyinHelper {

    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    static synchronized String toPinyin(String name) {
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(name).replace(" ", "").toLowerCase(Locale.ROOT);
        } catch (RuntimeException e) {
            return name.toLowerCase(Locale.ROOT);
        }
    }
}
