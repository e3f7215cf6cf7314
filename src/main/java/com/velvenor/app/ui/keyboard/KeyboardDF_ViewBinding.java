/*
 * Assigns every key field of a KeyboardDF from an inflated keyboard view, so that KeyboardDF can
 * use those fields in onViewCreated and onClick. ButterKnife.bind in KeyboardDF.onCreateView
 * constructs this class. All the work happens in the constructor, which looks up each view by id
 * and casts it to the field's type. A missing id or a wrong view type stops binding with an
 * exception, so no field is used in a half-bound state.
 */
package com.velvenor.app.ui.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scofktn.media.R;

public class KeyboardDF_ViewBinding implements Unbinder {
  /**
   * Binds 38 views: space, delete, the 26 letters and the 10 digits, each through the same
   * two-step lookup. Each assignment is independent of the others, so their order has no effect.
   */
  public KeyboardDF_ViewBinding(KeyboardDF target, View source) {
    // findRequiredView throws IllegalStateException when the id is not in source, and the
    // description string names the field in that message. castView then checks the view against
    // ImageView and throws with the same description if the layout uses another type.
    target.space = Utils.castView(Utils.findRequiredView(source, R.id.btnSpace, "field 'space'"), R.id.btnSpace, "field 'space'", ImageView.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, R.id.btnDelete, "field 'delete'"), R.id.btnDelete, "field 'delete'", ImageView.class);
    // Letter keys are cast to TextView because onClick reads their text with getText; a layout
    // that used a plain View for a key would fail here rather than in onClick.
    target.A = Utils.castView(Utils.findRequiredView(source, R.id.btnA, "field 'A'"), R.id.btnA, "field 'A'", TextView.class);
    target.B = Utils.castView(Utils.findRequiredView(source, R.id.btnB, "field 'B'"), R.id.btnB, "field 'B'", TextView.class);
    target.C = Utils.castView(Utils.findRequiredView(source, R.id.btnC, "field 'C'"), R.id.btnC, "field 'C'", TextView.class);
    target.D = Utils.castView(Utils.findRequiredView(source, R.id.btnD, "field 'D'"), R.id.btnD, "field 'D'", TextView.class);
    target.E = Utils.castView(Utils.findRequiredView(source, R.id.btnE, "field 'E'"), R.id.btnE, "field 'E'", TextView.class);
    target.F = Utils.castView(Utils.findRequiredView(source, R.id.btnF, "field 'F'"), R.id.btnF, "field 'F'", TextView.class);
    target.G = Utils.castView(Utils.findRequiredView(source, R.id.btnG, "field 'G'"), R.id.btnG, "field 'G'", TextView.class);
    target.H = Utils.castView(Utils.findRequiredView(source, R.id.btnH, "field 'H'"), R.id.btnH, "field 'H'", TextView.class);
    target.I = Utils.castView(Utils.findRequiredView(source, R.id.btnI, "field 'I'"), R.id.btnI, "field 'I'", TextView.class);
    target.J = Utils.castView(Utils.findRequiredView(source, R.id.btnJ, "field 'J'"), R.id.btnJ, "field 'J'", TextView.class);
    target.K = Utils.castView(Utils.findRequiredView(source, R.id.btnK, "field 'K'"), R.id.btnK, "field 'K'", TextView.class);
    target.L = Utils.castView(Utils.findRequiredView(source, R.id.btnL, "field 'L'"), R.id.btnL, "field 'L'", TextView.class);
    target.M = Utils.castView(Utils.findRequiredView(source, R.id.btnM, "field 'M'"), R.id.btnM, "field 'M'", TextView.class);
    target.N = Utils.castView(Utils.findRequiredView(source, R.id.btnN, "field 'N'"), R.id.btnN, "field 'N'", TextView.class);
    target.O = Utils.castView(Utils.findRequiredView(source, R.id.btnO, "field 'O'"), R.id.btnO, "field 'O'", TextView.class);
    target.P = Utils.castView(Utils.findRequiredView(source, R.id.btnP, "field 'P'"), R.id.btnP, "field 'P'", TextView.class);
    target.Q = Utils.castView(Utils.findRequiredView(source, R.id.btnQ, "field 'Q'"), R.id.btnQ, "field 'Q'", TextView.class);
    // The btnR key goes into the lowercase field r, and the description string repeats that name
    // so error messages point at that field.
    target.r = Utils.castView(Utils.findRequiredView(source, R.id.btnR, "field 'r'"), R.id.btnR, "field 'r'", TextView.class);
    target.S = Utils.castView(Utils.findRequiredView(source, R.id.btnS, "field 'S'"), R.id.btnS, "field 'S'", TextView.class);
    target.T = Utils.castView(Utils.findRequiredView(source, R.id.btnT, "field 'T'"), R.id.btnT, "field 'T'", TextView.class);
    target.U = Utils.castView(Utils.findRequiredView(source, R.id.btnU, "field 'U'"), R.id.btnU, "field 'U'", TextView.class);
    target.V = Utils.castView(Utils.findRequiredView(source, R.id.btnV, "field 'V'"), R.id.btnV, "field 'V'", TextView.class);
    target.W = Utils.castView(Utils.findRequiredView(source, R.id.btnW, "field 'W'"), R.id.btnW, "field 'W'", TextView.class);
    target.X = Utils.castView(Utils.findRequiredView(source, R.id.btnX, "field 'X'"), R.id.btnX, "field 'X'", TextView.class);
    target.Y = Utils.castView(Utils.findRequiredView(source, R.id.btnY, "field 'Y'"), R.id.btnY, "field 'Y'", TextView.class);
    target.Z = Utils.castView(Utils.findRequiredView(source, R.id.btnZ, "field 'Z'"), R.id.btnZ, "field 'Z'", TextView.class);
    // Digit keys bind from btn1 through btn9 and then btn0, with the same TextView check as the
    // letters.
    target.b1 = Utils.castView(Utils.findRequiredView(source, R.id.btn1, "field 'b1'"), R.id.btn1, "field 'b1'", TextView.class);
    target.b2 = Utils.castView(Utils.findRequiredView(source, R.id.btn2, "field 'b2'"), R.id.btn2, "field 'b2'", TextView.class);
    target.b3 = Utils.castView(Utils.findRequiredView(source, R.id.btn3, "field 'b3'"), R.id.btn3, "field 'b3'", TextView.class);
    target.b4 = Utils.castView(Utils.findRequiredView(source, R.id.btn4, "field 'b4'"), R.id.btn4, "field 'b4'", TextView.class);
    target.b5 = Utils.castView(Utils.findRequiredView(source, R.id.btn5, "field 'b5'"), R.id.btn5, "field 'b5'", TextView.class);
    target.b6 = Utils.castView(Utils.findRequiredView(source, R.id.btn6, "field 'b6'"), R.id.btn6, "field 'b6'", TextView.class);
    target.b7 = Utils.castView(Utils.findRequiredView(source, R.id.btn7, "field 'b7'"), R.id.btn7, "field 'b7'", TextView.class);
    target.b8 = Utils.castView(Utils.findRequiredView(source, R.id.btn8, "field 'b8'"), R.id.btn8, "field 'b8'", TextView.class);
    target.b9 = Utils.castView(Utils.findRequiredView(source, R.id.btn9, "field 'b9'"), R.id.btn9, "field 'b9'", TextView.class);
    target.b0 = Utils.castView(Utils.findRequiredView(source, R.id.btn0, "field 'b0'"), R.id.btn0, "field 'b0'", TextView.class);
  }

  /**
   * Has an empty body, so calling it releases no view references and the key fields keep pointing
   * at the last bound views.
   */
  @Override
  public void unbind() {}
}
