// Stand-in for ExoPlayer 2.11's Assertions, under its short name (not served at that version).
package f.e.a.b.k1;

public final class f_2 {
  private f_2() {}

  /** checkState */
  public static void g(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
