/*
 * Reports an SDK extension version through SdkExtensions, returning 0 before Android R, where that
 * class is absent.
 */
package sdk;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersion {

  private static final class ExtensionVersionHolder {

    public static final ExtensionVersionHolder instance = new ExtensionVersionHolder();

    // 1000000 is the ad services extension
    @SuppressLint("NewApi")
    public final int readExtensionVersion() {
      return SdkExtensions.getExtensionVersion(1000000);
    }
  }

  public static int getExtensionVersion() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      return 0;
    }
    // The holder is reached only past this check, so its SdkExtensions call runs only on R or
    // newer.
    return ExtensionVersionHolder.instance.readExtensionVersion();
  }
}
