// Stand-in for the Kotlin runtime's kotlin.Unit, under its short name.
package j;

public final class j_2 {
  public static final j_2 a = new j_2();

  private j_2() {}
}
