/*
 * Build-time constants for the release build: application id, build type, version code and name,
 * and fixed feature flags with debug tools and test mode off.
 */
package com.pelsalio.moyuapp;

public final class AppBuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bns.at";
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 15;
    public static final String VERSION_NAME = "1.1.5";

    public static final boolean IS_RELEASE_FEATURE = true;
    public static final boolean IS_DEBUG_TOOLS_ENABLED = false;
    public static final boolean IS_TEST_MODE = false;
}
