// Stand-in for ExoPlayer 2.11's AnalyticsCollector, under its short name (not served at that version).
package f.e.a.b.z0;

public final class a {
  public a(f.e.a.b.m1.e_2 clock) {}
}
