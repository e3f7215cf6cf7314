// Stand-in for ExoPlayer 2.11's HlsMediaSource, under its short name (not served at that version).
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

public final class HlsMediaSource {
  public final Uri uri;
  public final Object tag;

  HlsMediaSource(Uri uri, Object tag) {
    this.uri = uri;
    this.tag = tag;
  }

  public static final class Factory {
    /** whether a source was created */
    public boolean i;
    /** the tag given to created sources */
    public Object j;

    public Factory(f.e.a.b.l1.r dataSourceFactory) {}

    /** createMediaSource */
    public HlsMediaSource a(Uri uri) {
      i = true;
      return new HlsMediaSource(uri, j);
    }
  }
}
