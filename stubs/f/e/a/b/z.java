// Stand-in for ExoPlayer 2.11's DefaultRenderersFactory, under its short name (not served at that version).
package f.e.a.b;

import android.content.Context;

public final class z {
  /** extension renderer mode */
  public int b;

  public z(Context context) {}
}
