// Stand-in for ExoPlayer 2.11's DrmSessionManager, under its short name (not served at that version).
package f.e.a.b.c1;

public class g_2 {
  /** the dummy DRM session manager */
  public static final g_2 a = new g_2();
}
