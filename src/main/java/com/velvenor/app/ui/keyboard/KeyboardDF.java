/*
 * Shows an on-screen keyboard as a dialog at the bottom of the window and reports the text typed
 * on it to a listener. onCreateDialog builds the themed window, onCreateView inflates the key
 * layout and binds the key fields through KeyboardDF_ViewBinding, and onViewCreated then makes
 * this fragment the click handler of every key. Each click in onClick edits the shared typedText
 * buffer and passes the whole buffer, not just the change, to listener. The fields must be bound
 * before onViewCreated runs, and listener must be set before the first key press.
 */
package com.velvenor.app.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scofktn.media.R;

/**
 * Lint flags R.id values used as case labels in onClick's switch; this annotation silences that
 * check for the class.
 */
@SuppressLint("NonConstantResourceId")
public class KeyboardDF extends DialogFragment implements View.OnClickListener {
  /**
   * Receives the full buffer after every click; onClick never null-checks it, so it must be
   * assigned before the first key press.
   */
  public OnTextChangedListener listener;
  /**
   * Accumulated input; it starts empty, and within this class only onClick changes it, so text
   * builds up across key presses for the life of the fragment instance.
   */
  public String typedText = "";

  /**
   * Letter keys are looked up by id, and onClick appends whatever text each one displays rather
   * than a fixed character, so the layout decides what is typed.
   */
  @BindView(R.id.btnA) public TextView A;
  @BindView(R.id.btnB) public TextView B;
  @BindView(R.id.btnC) public TextView C;
  @BindView(R.id.btnD) public TextView D;
  @BindView(R.id.btnE) public TextView E;
  @BindView(R.id.btnF) public TextView F;
  @BindView(R.id.btnG) public TextView G;
  @BindView(R.id.btnH) public TextView H;
  @BindView(R.id.btnI) public TextView I;
  @BindView(R.id.btnJ) public TextView J;
  @BindView(R.id.btnK) public TextView K;
  @BindView(R.id.btnL) public TextView L;
  @BindView(R.id.btnM) public TextView M;
  @BindView(R.id.btnN) public TextView N;
  @BindView(R.id.btnO) public TextView O;
  @BindView(R.id.btnP) public TextView P;
  @BindView(R.id.btnQ) public TextView Q;
  @BindView(R.id.btnR) public TextView r;
  @BindView(R.id.btnS) public TextView S;
  @BindView(R.id.btnT) public TextView T;
  @BindView(R.id.btnU) public TextView U;
  @BindView(R.id.btnV) public TextView V;
  @BindView(R.id.btnW) public TextView W;
  @BindView(R.id.btnX) public TextView X;
  @BindView(R.id.btnY) public TextView Y;
  @BindView(R.id.btnZ) public TextView Z;
  @BindView(R.id.btn1) public TextView b1;
  @BindView(R.id.btn2) public TextView b2;
  @BindView(R.id.btn3) public TextView b3;
  @BindView(R.id.btn4) public TextView b4;
  @BindView(R.id.btn5) public TextView b5;
  @BindView(R.id.btn6) public TextView b6;
  @BindView(R.id.btn7) public TextView b7;
  @BindView(R.id.btn8) public TextView b8;
  @BindView(R.id.btn9) public TextView b9;
  @BindView(R.id.btn0) public TextView b0;
  /**
   * Delete and space are images with no text, so onClick handles their ids with explicit edits
   * instead of getText.
   */
  @BindView(R.id.btnDelete)
  public ImageView delete;
  @BindView(R.id.btnSpace)
  public ImageView space;

  /**
   * Gets the complete current text on each call, so an implementation can replace its text rather
   * than track single edits.
   */
  public interface OnTextChangedListener {
    void onTextChanged(String text);
  }


  /**
   * Runs after onCreateView has bound the fields; registering listeners any earlier would
   * dereference null fields. Every key, including delete and space, routes its clicks to onClick.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    space.setOnClickListener(this);
    delete.setOnClickListener(this);
    A.setOnClickListener(this);
    B.setOnClickListener(this);
    C.setOnClickListener(this);
    D.setOnClickListener(this);
    E.setOnClickListener(this);
    F.setOnClickListener(this);
    J.setOnClickListener(this);
    H.setOnClickListener(this);
    I.setOnClickListener(this);
    G.setOnClickListener(this);
    K.setOnClickListener(this);
    L.setOnClickListener(this);
    M.setOnClickListener(this);
    N.setOnClickListener(this);
    O.setOnClickListener(this);
    P.setOnClickListener(this);
    Q.setOnClickListener(this);
    r.setOnClickListener(this);
    S.setOnClickListener(this);
    T.setOnClickListener(this);
    U.setOnClickListener(this);
    V.setOnClickListener(this);
    W.setOnClickListener(this);
    X.setOnClickListener(this);
    Y.setOnClickListener(this);
    Z.setOnClickListener(this);
    b1.setOnClickListener(this);
    b2.setOnClickListener(this);
    b3.setOnClickListener(this);
    b4.setOnClickListener(this);
    b5.setOnClickListener(this);
    b6.setOnClickListener(this);
    b7.setOnClickListener(this);
    b8.setOnClickListener(this);
    b9.setOnClickListener(this);
    b0.setOnClickListener(this);

    // Gives the A key initial focus so focus-based navigation starts on it.
    A.requestFocus();
  }

  /**
   * Dispatches on the clicked view's id. Example: with typedText "AB", pressing C gives "ABC",
   * delete then gives "AB", and space gives "AB ".
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btnA:
        typedText = typedText + A.getText();
        break;
      case R.id.btnB:
        typedText = typedText + B.getText();
        break;
      case R.id.btnC:
        typedText = typedText + C.getText();
        break;
      case R.id.btnD:
        typedText = typedText + D.getText();
        break;
      case R.id.btnE:
        typedText = typedText + E.getText();
        break;
      case R.id.btnF:
        typedText = typedText + F.getText();
        break;
      case R.id.btnG:
        typedText = typedText + G.getText();
        break;
      case R.id.btnH:
        typedText = typedText + H.getText();
        break;
      case R.id.btnI:
        typedText = typedText + I.getText();
        break;
      case R.id.btnJ:
        typedText = typedText + J.getText();
        break;
      case R.id.btnK:
        typedText = typedText + K.getText();
        break;
      case R.id.btnL:
        typedText = typedText + L.getText();
        break;
      case R.id.btnM:
        typedText = typedText + M.getText();
        break;
      case R.id.btnN:
        typedText = typedText + N.getText();
        break;
      case R.id.btnO:
        typedText = typedText + O.getText();
        break;
      case R.id.btnP:
        typedText = typedText + P.getText();
        break;
      case R.id.btnQ:
        typedText = typedText + Q.getText();
        break;
      case R.id.btnR:
        typedText = typedText + r.getText();
        break;
      case R.id.btnS:
        typedText = typedText + S.getText();
        break;
      case R.id.btnT:
        typedText = typedText + T.getText();
        break;
      case R.id.btnU:
        typedText = typedText + U.getText();
        break;
      case R.id.btnV:
        typedText = typedText + V.getText();
        break;
      case R.id.btnW:
        typedText = typedText + W.getText();
        break;
      case R.id.btnX:
        typedText = typedText + X.getText();
        break;
      case R.id.btnY:
        typedText = typedText + Y.getText();
        break;
      case R.id.btnZ:
        typedText = typedText + Z.getText();
        break;
      case R.id.btn0:
        typedText = typedText + b0.getText();
        break;
      case R.id.btn1:
        typedText = typedText + b1.getText();
        break;
      case R.id.btn2:
        typedText = typedText + b2.getText();
        break;
      case R.id.btn3:
        typedText = typedText + b3.getText();
        break;
      case R.id.btn4:
        typedText = typedText + b4.getText();
        break;
      case R.id.btn5:
        typedText = typedText + b5.getText();
        break;
      case R.id.btn6:
        typedText = typedText + b6.getText();
        break;
      case R.id.btn7:
        typedText = typedText + b7.getText();
        break;
      case R.id.btn8:
        typedText = typedText + b8.getText();
        break;
      case R.id.btn9:
        typedText = typedText + b9.getText();
        break;
      case R.id.btnDelete:

        // Guards the empty buffer: delete on "" leaves it unchanged instead of calling
        // substring(0, -1), which would throw, yet the listener is still notified below.
        if (typedText != null && typedText.length() > 0) {
          typedText = typedText.substring(0, typedText.length() - 1);
        }

        break;
      case R.id.btnSpace:
        typedText = typedText + " ";
        break;
    }

    // Sits outside the switch, so the listener fires on every click, even when the text did not
    // change.
    listener.onTextChanged(typedText);
  }

  /**
   * Builds the window itself: the KeyBoardTheme style plus window animations, placed at the bottom
   * centre.
   */
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new AppCompatDialog(getActivity(), R.style.KeyBoardTheme);
    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER;
    // WRAP_CONTENT in both directions makes the dialog's size follow the inflated keyboard layout.
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    return dialog;
  }

  /**
   * Inflates with attachToRoot false and returns the view. Binding happens here, so the key fields
   * are null until this has run, and onViewCreated needs them.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.keyboard_layout, container, false);
    // ButterKnife.bind finds KeyboardDF_ViewBinding by class name and runs its constructor, which
    // assigns every key field from this view.
    ButterKnife.bind(this, view);
    return view;
  }
}
