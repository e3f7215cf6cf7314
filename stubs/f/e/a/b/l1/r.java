// Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory, under its short name (not served at that version).
package f.e.a.b.l1;

import android.content.Context;

public final class r {
  public final String userAgent;

  public r(Context context, String userAgent) {
    this.userAgent = userAgent;
  }
}
