// Stand-in for the Kotlin runtime's kotlin.jvm.functions.Function2, under its short name.
package j.o.a;

public interface p {
  /** invoke */
  Object e(Object first, Object second);
}
