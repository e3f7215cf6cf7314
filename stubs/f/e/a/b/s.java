// Stand-in for ExoPlayer 2.11's BasePlayer, under its short name (not served at that version).
package f.e.a.b;

public abstract class s {
  /** ListenerHolder */
  public static final class a {
    public final p0.a a;

    public a(p0.a listener) {
      this.a = listener;
    }
  }
}
