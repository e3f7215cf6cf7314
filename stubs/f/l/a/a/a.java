// Stand-in for a toast library (not served) under its short name: a plain Android toast.
package f.l.a.a;

import android.content.Context;
import android.widget.Toast;

public final class a {
  private a() {}

  /** makes a toast of the given type; every type is shown as a plain toast */
  public static Toast a(Context context, CharSequence text, int duration, int type) {
    return Toast.makeText(context, text, duration);
  }
}
