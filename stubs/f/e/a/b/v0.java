// Stand-in for ExoPlayer 2.11's SimpleExoPlayer, under its short name (not served at that
// version). It renders nothing: it keeps the playlist, the current window, its tag and the
// listeners, and reports buffering, ready and window changes to them on the player's looper.
package f.e.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class v0 {
  /** ExoPlayerImpl: holds the listeners in h */
  public static final class Impl {
    public final CopyOnWriteArrayList<s.a> h = new CopyOnWriteArrayList<>();
  }

  public final Impl c = new Impl();
  private final Looper looper;
  private final Handler handler;
  private List<HlsMediaSource> playlist;
  private int window;
  private int state = 1;
  private boolean playWhenReady;
  private int repeatMode;
  private boolean released;

  public v0(Context context, z renderersFactory, f.e.a.b.j1.c_2 trackSelector, x loadControl,
      f.e.a.b.c1.g_2 drmSessionManager, f.e.a.b.l1.p bandwidthMeter,
      f.e.a.b.z0.a analyticsCollector, f.e.a.b.m1.e_2 clock, Looper looper) {
    this.looper = looper;
    this.handler = new Handler(looper);
  }

  /** prepare: starts at the first window and buffers it */
  public void I(f.e.a.b.h1.s source) {
    playlist = source.sources;
    window = 0;
    load();
  }

  /** seekTo(windowIndex, positionMs) */
  public void g(int windowIndex, long positionMs) {
    if (playlist == null || windowIndex < 0 || windowIndex >= playlist.size()) {
      return;
    }
    if (windowIndex != window) {
      window = windowIndex;
      report(listener -> listener.k(1));
    }
    load();
  }

  /** setPlayWhenReady */
  public void b(boolean playWhenReady) {
    this.playWhenReady = playWhenReady;
    int current = state;
    report(listener -> listener.e(playWhenReady, current));
  }

  /** setRepeatMode */
  public void N(int repeatMode) {
    this.repeatMode = repeatMode;
  }

  /** release */
  public void J() {
    released = true;
    handler.removeCallbacksAndMessages(null);
    c.h.clear();
  }

  /** getCurrentTag: the tag of the current window's source */
  public Object E() {
    return playlist == null || playlist.isEmpty() ? null : playlist.get(window).tag;
  }

  /** verifyApplicationThread */
  public void U() {
    if (Looper.myLooper() != looper) {
      Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
    }
  }

  /** verifyApplicationThread */
  public void A() {
    U();
  }

  private void load() {
    if (playlist.isEmpty()) {
      setState(p0.STATE_ENDED);
      return;
    }
    setState(p0.STATE_BUFFERING);
    handler.post(() -> setState(p0.STATE_READY));
  }

  private void setState(int newState) {
    state = newState;
    report(listener -> listener.e(playWhenReady, newState));
  }

  private interface Event {
    void send(p0.a listener);
  }

  private void report(Event event) {
    handler.post(() -> {
      if (!released) {
        for (s.a holder : c.h) {
          event.send(holder.a);
        }
      }
    });
  }
}
