/*
 * Checks the app's Room DAOs against the database that DatabaseManager shares. Records are
 * filtered by type and date, and downloads are looked up by URL. Rows are inserted through the
 * DAOs and read back, and counts are taken relative to rows already present.
 */
package com.cynonia.assistant.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.entitys.MusicDownEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * The same instance across tests, so rows from other tests can already be there.
     */
    private final DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    private static AudioToTextEntity record(String type, String date, String text) {
        AudioToTextEntity e = new AudioToTextEntity();
        e.setType(type);
        e.setDate(date);
        e.setText(text);
        return e;
    }

    /**
     * Compares records by text only, ignoring ids and other fields.
     */
    private static List<String> texts(List<AudioToTextEntity> list) {
        return list.stream().map(AudioToTextEntity::getText).collect(Collectors.toList());
    }

    @Test
    public void audioToTextQueryAllAndByTypeAndDate() {
        AudioToTextDao dao = db.getAudioToTextDao();
        // Taken first so the later count checks only the three new rows.
        int before = dao.queryAll().size();
        dao.insert(record("t_dao", "2001-02-03", "kept"));
        dao.insert(record("t_dao", "2001-02-04", "other day"));
        // Same date as "kept" but another type, so the filter must match on both columns.
        dao.insert(record("t_other", "2001-02-03", "other type"));
        List<String> all = texts(dao.queryAll());
        assertEquals(before + 3, all.size());
        assertTrue(all.containsAll(List.of("kept", "other day", "other type")));
        // Only the row matching both type and date comes back.
        assertEquals(List.of("kept"), texts(dao.queryTypeOnData("t_dao", "2001-02-03")));
    }

    @Test
    public void musicDownQueryByUrl() {
        MusicDownDao dao = db.getMusicDownDao();
        MusicDownEntity e = new MusicDownEntity();
        e.setDownUrl("http://127.0.0.1/dao/a.mp3");
        e.setSavePath("/music/a.mp3");
        e.setName("a");
        dao.insert(e);
        // The lookup is by download URL, and the saved path comes back.
        assertEquals("/music/a.mp3", dao.query("http://127.0.0.1/dao/a.mp3").getSavePath());
        // An unknown URL gives null, not an exception.
        assertNull(dao.query("http://127.0.0.1/dao/b.mp3"));
    }
}
