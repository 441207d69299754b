/*
 * Room DAO that stores downloaded tracks and finds one by download URL; when a URL was stored more
 * than once, the row with the highest id wins.
 */
package com.cynonia.assistant.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cynonia.assistant.entitys.MusicDownEntity;

/**
 * Downloaded tracks.
 */
@Dao
public interface MusicDownDao {

    @Insert
    void insert(MusicDownEntity entity);

    /**
     * The latest download of the URL, or null when it was never downloaded.
     */
    @Query("SELECT * FROM MusicDownEntity WHERE downUrl = :downUrl ORDER BY id DESC LIMIT 1")
    MusicDownEntity query(String downUrl);
}
