/*
 * Stand-in for pedant's SweetAlertDialog: the served 1.3 lacks the button colour setters that
 * SweetAlertBox calls, so this is a small real dialog with the members the app calls (a spinner
 * for the progress type, a coloured mark for the others, title, content and two buttons).
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final ProgressBar progress;
    private final View mark;
    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private int alertType;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 48, 48, 48);
        root.setBackgroundColor(Color.WHITE);
        progress = new ProgressBar(context);
        mark = new View(context);
        mark.setLayoutParams(new LinearLayout.LayoutParams(96, 96));
        title = new TextView(context);
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        content = new TextView(context);
        content.setTextColor(Color.DKGRAY);
        LinearLayout buttons = new LinearLayout(context);
        // Unlike the library, which dismisses the dialog when cancel is tapped and no cancel
        // listener is set, this stub's cancel button does nothing until setCancelClickListener
        // gives it a listener.
        cancel = button(context, buttons, Color.GRAY);
        confirm = button(context, buttons, Color.rgb(0x8C, 0xD4, 0xF5));
        confirm.setText(android.R.string.ok);
        confirm.setVisibility(View.VISIBLE);
        confirm.setOnClickListener(v -> dismissWithAnimation());
        for (View view : new View[]{progress, mark, title, content, buttons}) {
            root.addView(view);
        }
        setContentView(root);
        changeAlertType(alertType);
    }

    private Button button(Context context, LinearLayout parent, int color) {
        Button button = new Button(context);
        button.setBackgroundColor(color);
        button.setTextColor(Color.WHITE);
        button.setVisibility(View.GONE);
        parent.addView(button);
        return button;
    }

    /** The progress type shows a spinner and no button; the others a mark of their colour. */
    public void changeAlertType(int alertType) {
        this.alertType = alertType;
        boolean waiting = alertType == PROGRESS_TYPE;
        progress.setVisibility(waiting ? View.VISIBLE : View.GONE);
        mark.setVisibility(waiting || alertType == NORMAL_TYPE ? View.GONE : View.VISIBLE);
        mark.setBackgroundColor(alertType == ERROR_TYPE ? Color.rgb(0xF2, 0x74, 0x74)
                : alertType == SUCCESS_TYPE ? Color.rgb(0xA5, 0xDC, 0x86) : Color.rgb(0xF8, 0xBB, 0x86));
        confirm.setVisibility(waiting ? View.GONE : View.VISIBLE);
    }

    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmButtonBackgroundColor(int color) {
        confirm.setBackgroundColor(color);
        return this;
    }

    public SweetAlertDialog setCancelButtonBackgroundColor(int color) {
        cancel.setBackgroundColor(color);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirm.setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancel.setOnClickListener(v -> listener.onClick(this));
        return this;
    }

    /** Closes the dialog; the fade of the original is not rebuilt. */
    public void dismissWithAnimation() {
        dismiss();
    }
}
