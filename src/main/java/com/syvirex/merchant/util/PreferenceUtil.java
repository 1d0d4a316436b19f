/*
 * Static store for liveness-detection settings in a private SharedPreferences file. init must run
 * before any other call, because every getter and setter uses the static preferences field, which
 * is null until then. Reads fall back to defaults when nothing is saved: difficulty 2, voice on,
 * empty sequence. The motion sequence is kept as one comma-separated string.
 */
package com.syvirex.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * 活体检测设置（难度、语音提示、动作序列），保存在 SharedPreferences 中
 */
public class PreferenceUtil {
    private static final String NAME = "liveness_settings";
    private static final String KEY_DIFFICULTY = "difficulty";
    private static final String KEY_VOICE = "interactive_liveness_voice";
    private static final String KEY_SEQUENCE = "sequence";
    /**
     * 默认难度（普通）
     */
    private static final int DEFAULT_DIFFICULTY = 2;
    /**
     * Null until init, and shared by all static methods.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // The application context is used so the static field never holds an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getDifficulty() {
        return preferences.getInt(KEY_DIFFICULTY, DEFAULT_DIFFICULTY);
    }

    public static boolean isInteractiveLivenessVoiceOn() {
        return preferences.getBoolean(KEY_VOICE, true);
    }

    /**
     * 动作序列，按逗号连接保存
     */
    public static void setSequenceList(List<Integer> sequence) {
        StringBuilder builder = new StringBuilder();
        // Commas go only between entries, e.g. [1, 3, 2] is saved as "1,3,2". An empty list saves
        // "".
        for (Integer motion : sequence) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(motion);
        }
        // apply writes to disk in the background, but getSequence sees the new value at once.
        preferences.edit().putString(KEY_SEQUENCE, builder.toString()).apply();
    }

    public static int[] getSequence() {
        String saved = preferences.getString(KEY_SEQUENCE, "");
        // Needed because "".split(",") yields one empty string, which parseInt would reject.
        if (saved.isEmpty()) {
            return new int[0];
        }
        String[] motions = saved.split(",");
        int[] sequence = new int[motions.length];
        for (int i = 0; i < motions.length; i++) {
            sequence[i] = Integer.parseInt(motions[i]);
        }
        return sequence;
    }
}
