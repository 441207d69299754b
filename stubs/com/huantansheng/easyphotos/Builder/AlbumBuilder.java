// Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos): no album screen; start() hands back the newest MediaStore images.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class AlbumBuilder {
    private final Activity activity;
    private int count = 1;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /**
     * Unlike EasyPhotos, this opens no album screen: it passes back up to count newest MediaStore
     * images, or calls onCancel when it finds none.
     */
    public void start(SelectCallback callback) {
        ArrayList<Photo> photos = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = activity.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext() && photos.size() < count) {
                photos.add(new Photo(ContentUris.withAppendedId(images, c.getLong(0))));
            }
        }
        if (photos.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onResult(photos, false);
        }
    }
}
