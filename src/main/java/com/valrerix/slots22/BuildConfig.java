package com.valrerix.slots22;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
