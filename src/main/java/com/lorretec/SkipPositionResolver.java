/*
 * Chooses where playback should start for a source. With no saved progress, it starts after the
 * configured opening length. Otherwise it resumes at the saved progress, unless that progress lies
 * inside the ending.
 */
package com.lorretec;

import org.json.JSONException;

/**
 * 跳转位置查询
 */
public final class SkipPositionResolver extends PositionProvider {
    public final PlaybackController config;

    public SkipPositionResolver(PlaybackController config) {
        this.config = config;
    }

    @Override
    public final long getSkipPosition(String sourceKey) {
        int opening = 0;
        try {
            opening = this.config.skipConfig.getInt("st");// 片头时长
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // "st" is in seconds, so 90 becomes 90000 ms. If the key is missing, the caught exception
        // leaves 0.
        long position = opening * 1000L;
        if (ProgressStore.get(KeyUtil.progressKey(sourceKey)) == null) {
            return position;
        }
        long skipTimestamp = (long) ProgressStore.get(KeyUtil.progressKey(sourceKey));// 已保存的播放进度
        try {
            int ending = this.config.skipConfig.getInt("et");// 片尾时长
            // Example: a duration of 2,700,000 ms and an "et" of 120 give a cutoff of 2,580,000.
            // Saved progress at or past that cutoff is reset and 0 returned. Any failure here
            // falls back to the saved progress.
            if (skipTimestamp >= this.config.videoView.playerHolder.player.getDuration() - ending * 1000L) {
                ProgressStore.save(0, KeyUtil.progressKey(sourceKey));
                return 0;
            }
        } catch (Exception ignored) {
        }
        return skipTimestamp;
    }
}
