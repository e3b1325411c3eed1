package com.brabelia.travelalarmlite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
