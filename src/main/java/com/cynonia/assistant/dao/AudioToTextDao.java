/*
 * Room DAO for AudioToTextEntity: one insert and two reads sorted by createTime, then id, both
 * descending.
 */
package com.cynonia.assistant.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cynonia.assistant.entitys.AudioToTextEntity;

import java.util.List;

/**
 * Saved records. Lists come newest first, so a record just saved shows at the top without
 * scrolling.
 */
@Dao
public interface AudioToTextDao {

    @Insert
    void insert(AudioToTextEntity entity);

    /**
     * Equal createTime values fall back to id descending, so the higher id comes first; an empty
     * table yields an empty list.
     */
    @Query("SELECT * FROM AudioToTextEntity ORDER BY createTime DESC, id DESC")
    List<AudioToTextEntity> queryAll();

    /**
     * The records of one type saved on one day; date is "yyyy-MM-dd".
     */
    @Query("SELECT * FROM AudioToTextEntity WHERE type = :type AND date = :date ORDER BY createTime DESC, id DESC")
    List<AudioToTextEntity> queryTypeOnData(String type, String date);
}
