// Stand-in for the Kotlin runtime's kotlin.coroutines.Continuation, under its short name.
package j.m;

public interface d_2<T> {
  /** the context */
  Object c();
}
