/*
 * Robolectric tests of VTBStringUtils cover formatting of millisecond counts, splitting an ffmpeg
 * format string into arguments, Chinese-character checks and the language name/key round trip.
 * They also cover insert, whose stored records the test reads back through DatabaseManager's
 * AudioToText DAO.
 */
package com.cynonia.assistant.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import com.cynonia.assistant.dao.DatabaseManager;
import com.cynonia.assistant.entitys.AudioToTextEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VTBStringUtilsTest {

    @Test
    public void timeFormats() {
        // Whole seconds are truncated: 999 ms gives 0 s, and 75500 ms gives 75 s, shown as 01:15.
        // Minutes are not folded into hours, so 3600000 ms shows as 60:00.
        assertEquals("00:00", VTBStringUtils.formatTime2(999));
        assertEquals("00:05", VTBStringUtils.formatTime2(5000));
        assertEquals("01:15", VTBStringUtils.formatTime2(75500));
        assertEquals("60:00", VTBStringUtils.formatTime2(3600000));
        // Hours are unbounded: 3725999 ms truncates to 3725 s, which is 1 h 2 min 5 s. 360000000
        // ms is 100 h, so the hour field grows past two digits.
        assertEquals("00:00:00", VTBStringUtils.millisecondsConvertToHMS(0));
        assertEquals("01:02:05", VTBStringUtils.millisecondsConvertToHMS(3725999));
        assertEquals("100:00:00", VTBStringUtils.millisecondsConvertToHMS(360000000));
        // durationToString also truncates, so 5999 ms gives 5 s. It shows 3723000 ms, which is
        // 3723 s, as 62:03 and adds no hour field.
        assertEquals("00:05", VTBStringUtils.durationToString(5999));
        assertEquals("62:03", VTBStringUtils.durationToString(3723000));
    }

    @Test
    public void ffmpegCmdKeepsPathWithSpacesInOneArgument() {
        // The path with spaces must stay in one array element, so splitting the formatted command
        // on spaces would fail this test.
        assertArrayEquals(new String[]{"ffmpeg", "-y", "-i", "/my music/a b.mp3", "-ar", "16000", "/out/a.pcm"},
                VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -ar %d %s", "/my music/a b.mp3", 16000, "/out/a.pcm"));
    }

    @Test
    public void chineseBoundsAndLanguageKeys() {
        assertTrue(VTBStringUtils.isChinese("\u4e00"));
        assertTrue(VTBStringUtils.isChinese("\u9fa5"));
        assertFalse(VTBStringUtils.isChinese("\u4dff"));
        assertFalse(VTBStringUtils.isChinese("\u9fa6"));
        assertFalse(VTBStringUtils.isChinese("中a"));
        // getKey and getName must be inverses for these four names. "日语" maps to "jp", and an
        // unknown value such as "fr" passes through both methods unchanged.
        for (String name : List.of("中文", "粤语", "英语", "日语")) {
            assertEquals(name, VTBStringUtils.getName(VTBStringUtils.getKey(name)));
        }
        assertEquals("jp", VTBStringUtils.getKey("日语"));
        assertEquals("fr", VTBStringUtils.getKey("fr"));
        assertEquals("fr", VTBStringUtils.getName("fr"));
    }

    @Test
    public void insertStoresTypeTextDateAndDuration() {
        // Robolectric's shadow gives the .m4a path a duration of 75500 ms, so insert should store
        // 01:15. No metadata is registered for the .jpg.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("/rec/a.m4a"), MediaMetadataRetriever.METADATA_KEY_DURATION, "75500");
        VTBStringUtils.insert(RuntimeEnvironment.getApplication(), "type_insert_test", "/rec/a.m4a", "你好", "type_audio");
        VTBStringUtils.insert(RuntimeEnvironment.getApplication(), "type_insert_test", "/rec/b.jpg", "图", "type_bitmap");
        // The query reads back this test's own type for today's date. The bitmap record, though
        // inserted second, comes first, and its duration is empty.
        List<AudioToTextEntity> saved = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                .getAudioToTextDao().queryTypeOnData("type_insert_test", VTBTimeUtils.getCurrentDate());
        assertEquals(List.of("图", "你好"), List.of(saved.get(0).getText(), saved.get(1).getText()));
        assertEquals("", saved.get(0).getDuration());
        assertEquals("01:15", saved.get(1).getDuration());
        assertEquals("a.m4a", saved.get(1).getFileName());
        assertEquals("type_audio", saved.get(1).getFileType());
    }
}
