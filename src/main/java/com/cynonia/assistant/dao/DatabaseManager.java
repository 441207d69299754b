/*
 * Builds one process-wide Room database file, assistant.db, holding both entity tables, and hands
 * out its two DAOs from that single instance.
 */
package com.cynonia.assistant.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.entitys.MusicDownEntity;

/**
 * The app's one Room database. Callers also insert from the main thread (a finished download, a
 * recognition result), so main-thread queries are allowed.
 */
@Database(entities = {AudioToTextEntity.class, MusicDownEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the database exists, the
        // inner check stops two threads from both building it, and volatile makes the finished
        // instance visible to other threads.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "assistant.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract AudioToTextDao getAudioToTextDao();

    public abstract MusicDownDao getMusicDownDao();
}
