// Stand-in for ExoPlayer 2.11's Player.EventListener's default method bodies, under its short name (not served at that version).
package f.e.a.b;

import f.e.a.b.h1.r0;
import f.e.a.b.j1.h_2;

public final class o0 {
  private o0() {}

  public static void a(p0.a listener, boolean isLoading) {}

  public static void b(p0.a listener, boolean isLoading) {}

  public static void c(p0.a listener, m0 playbackParameters) {}

  public static void d(p0.a listener, int playbackSuppressionReason) {}

  public static void g(p0.a listener, int repeatMode) {}

  public static void h(p0.a listener) {}

  public static void i(p0.a listener, boolean shuffleModeEnabled) {}

  public static void j(p0.a listener, w0 timeline, int reason) {}

  public static void k(p0.a listener, w0 timeline, Object manifest, int reason) {}

  public static void l(p0.a listener, r0 trackGroups, h_2 trackSelections) {}
}
