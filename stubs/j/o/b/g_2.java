// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics (null checks), under its short name.
package j.o.b;

public final class g_2 {
  private g_2() {}

  /** checkNotNullParameter */
  public static void e(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  /** checkNotNull */
  public static void c(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  /** checkNotNullExpressionValue */
  public static void d(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }

  /** areEqual */
  public static boolean a(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }
}
