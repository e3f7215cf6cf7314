// Stand-in for ExoPlayer 2.11's Util, under its short name (not served at that version).
package f.e.a.b.m1;

import android.content.Context;
import android.os.Build;

public final class c0 {
  /** SDK_INT; not final, so that a test can take the paths for Android 6 and older */
  public static int a_4 = Build.VERSION.SDK_INT;

  private c0() {}

  /** getUserAgent */
  public static String u(Context context, String applicationName) {
    return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.8";
  }
}
