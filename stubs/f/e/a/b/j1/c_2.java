// Stand-in for ExoPlayer 2.11's DefaultTrackSelector, under its short name (not served at that version).
package f.e.a.b.j1;

import android.content.Context;

public final class c_2 {
  public c_2(Context context, f.e.a.b.j1.a.d_2 trackSelectionFactory) {}
}
