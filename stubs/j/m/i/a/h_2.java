// Stand-in for the Kotlin runtime's SuspendLambda, under its short name.
package j.m.i.a;

import j.m.d_2;

public abstract class h_2 implements d_2<Object> {
  public final int arity;
  private final d_2<?> completion;

  public h_2(int arity, d_2<?> completion) {
    this.arity = arity;
    this.completion = completion;
  }

  /** create: a new instance of the block for the value and completion */
  public abstract d_2<j.j_2> a(Object value, d_2<?> completion);

  /** invokeSuspend: runs the block's body */
  public abstract Object h(Object result);

  @Override
  public Object c() {
    return completion == null ? null : completion.c();
  }
}
