// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter, under its short name (not served at that version).
package f.e.a.b.l1;

import android.content.Context;

public final class p {
  private static p singleton;

  /** getSingletonInstance */
  public static synchronized p j(Context context) {
    if (singleton == null) {
      singleton = new p();
    }
    return singleton;
  }
}
