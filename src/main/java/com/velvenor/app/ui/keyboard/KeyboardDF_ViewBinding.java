package com.velvenor.app.ui.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scofktn.media.R;

import e.b.c_2;

/**
 * ButterKnife.bind(this, view) locates this class by the name KeyboardDF_ViewBinding and calls the
 * (KeyboardDF, View) constructor. Keep both the name and the signature.
 */
public class KeyboardDF_ViewBinding implements Unbinder {
  public KeyboardDF_ViewBinding(KeyboardDF target, View source) {
    // Each line gives the view id twice plus a "field 'name'" string. Keep that string equal to
    // the assigned field's name when renaming.
    target.space = c_2.a(c_2.b(source, R.id.btnSpace, "field 'space'"), R.id.btnSpace, "field 'space'", ImageView.class);
    target.delete = c_2.a(c_2.b(source, R.id.btnDelete, "field 'delete'"), R.id.btnDelete, "field 'delete'", ImageView.class);
    // The 36 key assignments below must match, one for one, the TextView fields annotated with
    // @BindView in KeyboardDF and the ids in keyboard_layout.
    target.A = c_2.a(c_2.b(source, R.id.btnA, "field 'A'"), R.id.btnA, "field 'A'", TextView.class);
    target.B = c_2.a(c_2.b(source, R.id.btnB, "field 'B'"), R.id.btnB, "field 'B'", TextView.class);
    target.C = c_2.a(c_2.b(source, R.id.btnC, "field 'C'"), R.id.btnC, "field 'C'", TextView.class);
    target.D = c_2.a(c_2.b(source, R.id.btnD, "field 'D'"), R.id.btnD, "field 'D'", TextView.class);
    target.E = c_2.a(c_2.b(source, R.id.btnE, "field 'E'"), R.id.btnE, "field 'E'", TextView.class);
    target.F = c_2.a(c_2.b(source, R.id.btnF, "field 'F'"), R.id.btnF, "field 'F'", TextView.class);
    target.G = c_2.a(c_2.b(source, R.id.btnG, "field 'G'"), R.id.btnG, "field 'G'", TextView.class);
    target.H = c_2.a(c_2.b(source, R.id.btnH, "field 'H'"), R.id.btnH, "field 'H'", TextView.class);
    target.I = c_2.a(c_2.b(source, R.id.btnI, "field 'I'"), R.id.btnI, "field 'I'", TextView.class);
    target.J = c_2.a(c_2.b(source, R.id.btnJ, "field 'J'"), R.id.btnJ, "field 'J'", TextView.class);
    target.K = c_2.a(c_2.b(source, R.id.btnK, "field 'K'"), R.id.btnK, "field 'K'", TextView.class);
    target.L = c_2.a(c_2.b(source, R.id.btnL, "field 'L'"), R.id.btnL, "field 'L'", TextView.class);
    target.M = c_2.a(c_2.b(source, R.id.btnM, "field 'M'"), R.id.btnM, "field 'M'", TextView.class);
    target.N = c_2.a(c_2.b(source, R.id.btnN, "field 'N'"), R.id.btnN, "field 'N'", TextView.class);
    target.O = c_2.a(c_2.b(source, R.id.btnO, "field 'O'"), R.id.btnO, "field 'O'", TextView.class);
    target.P = c_2.a(c_2.b(source, R.id.btnP, "field 'P'"), R.id.btnP, "field 'P'", TextView.class);
    target.Q = c_2.a(c_2.b(source, R.id.btnQ, "field 'Q'"), R.id.btnQ, "field 'Q'", TextView.class);
    // The field for btnR is r, in lowercase, and its description string uses 'r' as well.
    target.r = c_2.a(c_2.b(source, R.id.btnR, "field 'r'"), R.id.btnR, "field 'r'", TextView.class);
    target.S = c_2.a(c_2.b(source, R.id.btnS, "field 'S'"), R.id.btnS, "field 'S'", TextView.class);
    target.T = c_2.a(c_2.b(source, R.id.btnT, "field 'T'"), R.id.btnT, "field 'T'", TextView.class);
    target.U = c_2.a(c_2.b(source, R.id.btnU, "field 'U'"), R.id.btnU, "field 'U'", TextView.class);
    target.V = c_2.a(c_2.b(source, R.id.btnV, "field 'V'"), R.id.btnV, "field 'V'", TextView.class);
    target.W = c_2.a(c_2.b(source, R.id.btnW, "field 'W'"), R.id.btnW, "field 'W'", TextView.class);
    target.X = c_2.a(c_2.b(source, R.id.btnX, "field 'X'"), R.id.btnX, "field 'X'", TextView.class);
    target.Y = c_2.a(c_2.b(source, R.id.btnY, "field 'Y'"), R.id.btnY, "field 'Y'", TextView.class);
    target.Z = c_2.a(c_2.b(source, R.id.btnZ, "field 'Z'"), R.id.btnZ, "field 'Z'", TextView.class);
    target.b1 = c_2.a(c_2.b(source, R.id.btn1, "field 'b1'"), R.id.btn1, "field 'b1'", TextView.class);
    target.b2 = c_2.a(c_2.b(source, R.id.btn2, "field 'b2'"), R.id.btn2, "field 'b2'", TextView.class);
    target.b3 = c_2.a(c_2.b(source, R.id.btn3, "field 'b3'"), R.id.btn3, "field 'b3'", TextView.class);
    target.b4 = c_2.a(c_2.b(source, R.id.btn4, "field 'b4'"), R.id.btn4, "field 'b4'", TextView.class);
    target.b5 = c_2.a(c_2.b(source, R.id.btn5, "field 'b5'"), R.id.btn5, "field 'b5'", TextView.class);
    target.b6 = c_2.a(c_2.b(source, R.id.btn6, "field 'b6'"), R.id.btn6, "field 'b6'", TextView.class);
    target.b7 = c_2.a(c_2.b(source, R.id.btn7, "field 'b7'"), R.id.btn7, "field 'b7'", TextView.class);
    target.b8 = c_2.a(c_2.b(source, R.id.btn8, "field 'b8'"), R.id.btn8, "field 'b8'", TextView.class);
    target.b9 = c_2.a(c_2.b(source, R.id.btn9, "field 'b9'"), R.id.btn9, "field 'b9'", TextView.class);
    // Delete and space above are bound as ImageView; every other key is a TextView.
    target.b0 = c_2.a(c_2.b(source, R.id.btn0, "field 'b0'"), R.id.btn0, "field 'b0'", TextView.class);
  }

  @Override
  public void unbind() {}
}
