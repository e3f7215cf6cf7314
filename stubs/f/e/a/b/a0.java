// Stand-in for ExoPlayer 2.11's ExoPlaybackException, under its short name (not served at that version).
package f.e.a.b;

public final class a0 extends Exception {
  public a0(String message) {
    super(message);
  }
}
