// Stand-in for the EPG grid view library's cell position (not served), under its short name.
package f.f.a.b;

public final class b_2 {
  /** row */
  public final int a;
  /** index of the cell in its row */
  public final int b;

  public b_2(int row, int index) {
    this.a = row;
    this.b = index;
  }
}
