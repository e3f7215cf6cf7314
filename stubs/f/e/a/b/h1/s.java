// Stand-in for ExoPlayer 2.11's ConcatenatingMediaSource, under its short name (not served at that version).
package f.e.a.b.h1;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.ArrayList;
import java.util.List;

public final class s {
  public final List<HlsMediaSource> sources = new ArrayList<>();

  /** addMediaSource */
  public synchronized void v(HlsMediaSource source) {
    sources.add(source);
  }
}
