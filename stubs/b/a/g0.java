// Stand-in for kotlinx.coroutines' Dispatchers, under its short name.
package b.a;

public final class g0 {
  public static final g0 c = new g0();

  private g0() {}
}
