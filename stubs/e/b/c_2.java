// Stand-in for ButterKnife's butterknife.internal.Utils under its short name; hands on to it.
package e.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
  private c_2() {}

  /** findRequiredView */
  public static View b(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  /** castView */
  public static <T> T a(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
