/*
 * Turns a string into every pinyin spelling it can have by combining each character's readings
 * with all readings of the characters before it.
 */
package com.cynonia.assistant.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Pinyin through pinyin4j.
 */
public class PinyinUtils {

    /**
     * Every spelling of str, comma-separated, lower case, without tones, ü written v: "好" gives
     * "hao", "长" gives both its readings. Characters that are not Chinese are kept as they are.
     */
    public static String converterToSpell(String str) throws BadHanyuPinyinOutputFormatCombination {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        Set<String> spells = new LinkedHashSet<>();
        // Seeded with one empty prefix so that the first character's readings become the first
        // spellings. An empty str therefore returns "".
        spells.add("");
        for (char c : str.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // A character with no Chinese reading gives null. It is carried through as a single
            // reading of itself, so "a好" gives "ahao".
            if (readings == null || readings.length == 0) {
                readings = new String[]{String.valueOf(c)};
            }
            Set<String> next = new LinkedHashSet<>();
            for (String spell : spells) {
                for (String reading : readings) {
                    // Every prefix is extended by every reading, so counts multiply: readings x,y
                    // for one character and p,q for the next give xp,xq,yp,yq. The set keeps a
                    // repeated spelling once and keeps first-seen order.
                    next.add(spell + reading);
                }
            }
            spells = next;
        }
        return TextUtils.join(",", spells);
    }
}
