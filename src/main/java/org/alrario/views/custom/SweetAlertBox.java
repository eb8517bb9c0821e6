/*
 * Wraps SweetAlertDialog behind a lazily created shared instance, so callers can show a progress,
 * success, warning, error or confirmation dialog with one call each. Every show method builds a
 * new dialog, configures it, shows it and stores it in a static field shared by all callers.
 * dissmissSweetAlert and getSweetAlertDialog then act on whichever dialog was built last. A
 * progress dialog should therefore be closed through dissmissSweetAlert before another dialog is
 * built, because building one replaces the stored reference without closing the old dialog.
 */
package org.alrario.views.custom;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.alrario.R;

public class SweetAlertBox {

    public static SweetAlertBox mInstance;
    public static SweetAlertDialog sweetAlertDialog;

    /**
     * Creates the instance on the first call and returns that same one afterwards. The instance
     * holds no state of its own, as both fields are static.
     */
    public static SweetAlertBox getInstance() {
        if (mInstance == null) {
            mInstance = new SweetAlertBox();
        }
        return mInstance;
    }

    /**
     * Does nothing if no dialog has been built yet; otherwise it closes the most recently built
     * one with its exit animation.
     */
    public void dissmissSweetAlert(){
        if (sweetAlertDialog != null){
            sweetAlertDialog.dismissWithAnimation();
        }
    }

    /**
     * An empty title or content falls back to the loading and wait strings. For example, an empty
     * title with content Sending shows the loading title over Sending. A null argument throws at
     * isEmpty, and the dialog cannot be closed with back.
     */
    public void showProgressDialog(Context context, String title, String content) {
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);

        if (title.isEmpty()){
            sweetAlertDialog.setTitleText(context.getResources().getString(R.string.loading));
        }else{
            sweetAlertDialog.setTitleText(title);
        }
        if (content.isEmpty()){
            sweetAlertDialog.setContentText(context.getResources().getString(R.string.wait_for_a_moment));
        }else{
            sweetAlertDialog.setContentText(content);
        }
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.show();
    }

    public void showProgressDialog(Context context) {
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(context.getResources().getString(R.string.loading));
        sweetAlertDialog.setContentText(context.getResources().getString(R.string.wait_for_a_moment));
        sweetAlertDialog.setCancelable(false);
        // If show throws, the exception is swallowed and the dialog is dismissed instead of the
        // error reaching the caller.
        try {
            sweetAlertDialog.show();
        } catch (Exception e) {
            sweetAlertDialog.dismiss();
        }
    }


    public void showProgressDialog(Context context, String content) {
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(context.getResources().getString(R.string.loading));
        sweetAlertDialog.setContentText(content);
        // Unlike the other progress overloads, this one can be cancelled by the user, and the
        // content is shown as given.
        sweetAlertDialog.setCancelable(true);
        try {
            sweetAlertDialog.show();
        } catch (Exception e) {
            sweetAlertDialog.dismiss();
        }
    }

    /**
     * Built in the default type and then switched to success. The OK button closes the dialog and
     * then runs function if one is given.
     */
    public void showSuccessPopUp(Context context, String title, String message, int color, final Runnable function){
        sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setConfirmText(context.getString(R.string.pointok));
        sweetAlertDialog.setConfirmButtonBackgroundColor(color);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (function != null){
                    function.run();
                }
            }
        });
        sweetAlertDialog.show();
        // Cancelability is set after show. From then on back cannot close the dialog, which leaves
        // OK as the only way out.
        sweetAlertDialog.setCancelable(false);
    }

    /**
     * Shows a warning dialog with one OK button that closes it and then runs function if one is
     * given. setCancelable is not called here, so the Dialog default applies.
     */
    public void showWarningPopUp(Context context, String title, String message, int color, final Runnable function){
        sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.setTitleText(context.getResources().getString(R.string.warning));
        sweetAlertDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setConfirmText(context.getString(R.string.pointok));
        sweetAlertDialog.setConfirmButtonBackgroundColor(color);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                if (function != null){
                    function.run();
                }
            }
        });
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.show();
    }

    /**
     * Built in error type from the start. The setters chain because each one returns the dialog,
     * and the chain ends in show.
     */
    public void showErrorPopUp(Context context, String title, String message, int color, final Runnable function){
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.pointok))
                .setConfirmButtonBackgroundColor(color)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (function != null) {
                            function.run();
                        }
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation with two separately coloured buttons. Either button closes the dialog
     * and then runs its own runnable if that runnable is not null.
     */
    public void showAreYouSurePopUp(Context context, String title, String message, String txtCancel, String txtAction, final Runnable functionCancel, final Runnable functionAction, int colorCancel , int colorAction) {
        sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(title)
                .setContentText(message)
                .setCancelText(txtCancel).setCancelButtonBackgroundColor(colorCancel)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (functionCancel != null) {
                            functionCancel.run();
                        }
                    }
                })
                .setConfirmText(txtAction)
                .setConfirmButtonBackgroundColor(colorAction)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (functionAction != null) {
                            functionAction.run();
                        }
                    }
                })
                .show();
    }

    /**
     * Returns null until a show method has run; after that it returns the last dialog built, which
     * may already be dismissed.
     */
    public SweetAlertDialog getSweetAlertDialog() {
        return sweetAlertDialog;
    }
}
