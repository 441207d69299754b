/*
 * Drives one reusable MediaPlayer through its states. startMusic stores the listeners, and next
 * resets the player and prepares a path asynchronously. The caller then starts playback from its
 * OnPreparedListener by calling rePlayMusic. The stored speed is shared state that is reapplied on
 * every start. release and stopMusic drop the player; after that the getters return 0, and the
 * next call to next builds a fresh player.
 */
package com.cynonia.assistant.utils;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.util.Log;

/**
 * One MediaPlayer for a screen. startMusic and next prepare a path asynchronously; the caller's
 * OnPreparedListener starts playback with rePlayMusic. Positions and durations are in ms.
 */
public class MediaPlayerUtil {

    private MediaPlayer mediaPlayer;
    /**
     * Kept across calls to next so that every track reports to the same listeners. They stay null
     * until startMusic runs, so calling next first installs no listeners.
     */
    private MediaPlayer.OnPreparedListener onPrepared;
    private MediaPlayer.OnCompletionListener onCompletion;
    /**
     * Playback rate, where 1.0 is normal speed. It stays stored but unapplied while the player is
     * not playing.
     */
    private float speed = 1.0f;

    /**
     * mediaPlayer may be null: a player is then created by the first startMusic.
     */
    public MediaPlayerUtil(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * The listeners are kept for the paths that next plays later.
     */
    public void startMusic(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        this.onPrepared = onPrepared;
        this.onCompletion = onCompletion;
        next(path);
    }

    public void next(String path) {
        // Covers a player released by stopMusic or release, or none passed to the constructor.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns a used player to the idle state, the only state in which setDataSource
            // is allowed. Without it, a second track would throw.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(onPrepared);
            mediaPlayer.setOnCompletionListener(onCompletion);
            // Returns at once. start may only be called after the OnPreparedListener fires.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A bad path or data source is only logged. The player stays reset, the prepared
            // listener never fires, and the caller gets no error.
            Log.e("MediaPlayerUtil", "cannot play " + path + ": " + e);
        }
    }

    /**
     * Starts or resumes playback at the speed last set.
     */
    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // Reapplied on each start, so a speed chosen while paused takes effect now.
            applySpeed();
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops playback and frees the player; the next startMusic creates a new one.
     */
    public void stopMusic() {
        if (isPlaying()) {
            mediaPlayer.stop();
        }
        // Runs even when the player was not playing, so a paused or preparing player is freed too.
        release();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field turns the other methods into no-ops and lets next create a new
            // player.
            mediaPlayer = null;
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean playerIsNull() {
        return mediaPlayer == null;
    }

    public void seekTo(int ms) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(ms);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    /**
     * Applied at once while playing, otherwise when playback next starts (setting a speed on a
     * paused player would start it).
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // PlaybackParams exists from API 23 (M). On older systems the speed is stored but never
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // A rate the player rejects is logged rather than thrown to the caller.
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (RuntimeException e) {
                Log.e("MediaPlayerUtil", "speed " + speed + ": " + e);
            }
        }
    }
}
