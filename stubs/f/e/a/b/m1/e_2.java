// Stand-in for ExoPlayer 2.11's Clock, under its short name (not served at that version).
package f.e.a.b.m1;

public class e_2 {
  /** the system clock */
  public static final e_2 a = new e_2();
}
