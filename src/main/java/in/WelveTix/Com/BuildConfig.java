/**
 * Written by hand as the Android Gradle plugin would generate it.
 */
package in.WelveTix.Com;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "in.WelveTix.Com";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: debug
  public static final String BASE_URL = "http://127.0.0.1:8089/api/";
  public static final boolean DEBUG_MODE = true;
  public static final String PIN_CODE_URL = "http://127.0.0.1:8089/pincode/";
}
