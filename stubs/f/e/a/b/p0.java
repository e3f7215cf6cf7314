// Stand-in for ExoPlayer 2.11's Player, under its short name (not served at that version).
package f.e.a.b;

import f.e.a.b.h1.r0;
import f.e.a.b.j1.h_2;

public interface p0 {
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  /** Player.EventListener */
  interface a {
    void h(boolean isLoading);

    /** onPlayerStateChanged */
    void e(boolean playWhenReady, int playbackState);

    void I(w0 timeline, int reason);

    void C();

    void w(int repeatMode);

    /** onPositionDiscontinuity */
    void k(int reason);

    void d(int playbackSuppressionReason);

    /** onPlayerError */
    void z(a0 error);

    void M(r0 trackGroups, h_2 trackSelections);

    void c0(boolean isLoading);

    void u(w0 timeline, Object manifest, int reason);

    void P(boolean shuffleModeEnabled);

    void R(m0 playbackParameters);
  }
}
