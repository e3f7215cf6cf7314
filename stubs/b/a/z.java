// Stand-in for kotlinx.coroutines' CoroutineScope, under its short name.
package b.a;

public final class z {
  /** the dispatcher the scope runs on */
  public final Object dispatcher;

  public z(Object dispatcher) {
    this.dispatcher = dispatcher;
  }
}
