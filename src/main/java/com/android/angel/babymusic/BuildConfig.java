package com.android.angel.babymusic;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
