// Stand-in for kotlinx.coroutines' main dispatcher (Dispatchers.Main), under its short name.
package b.a.a;

import android.os.Handler;
import android.os.Looper;

public final class n_2 {
  public static final n_2 b = new n_2();

  private n_2() {}

  /** runs the block on the main looper */
  public void dispatch(Runnable block) {
    new Handler(Looper.getMainLooper()).post(block);
  }
}
