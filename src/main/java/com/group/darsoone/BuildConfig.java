package com.group.darsoone;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.group.darsoone";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 27;
    public static final String VERSION_NAME = "2.2.5";
}
