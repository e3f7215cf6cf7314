// Stand-in for the Kotlin runtime's kotlin.collections.IndexedValue, under its short name.
package j.k;

public final class k_2 {
  /** index */
  public final int a;
  /** value */
  public final Object b;

  public k_2(int index, Object value) {
    this.a = index;
    this.b = value;
  }
}
