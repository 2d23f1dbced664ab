/*
 * Shows a centered dialog with select and delete entries; a tap on either one calls the matching
 * ImageActionListener method and then closes the dialog. The view tree is inflated and wired in
 * the constructor, so setShowDeleteButton and setOnItemClickLis work before show(). onCreate then
 * attaches that view and positions the window. Tapping outside dismisses it.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsalio.moyuapp.R;

public class DraggableImageDialog extends Dialog {

    /**
     * Both entries call this without a null check, so setOnItemClickLis must be called before
     * either entry can be tapped.
     */
    private ImageActionListener clickListener;
    private View contentView;
    private TextView selectButton;
    private TextView deleteButton;

    public DraggableImageDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_draggable_image, null);
        selectButton = contentView.findViewById(R.id.tv_select_image);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickSelect();
                dismiss();
            }
        });
        deleteButton = contentView.findViewById(R.id.tv_del_image);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickDel();
                dismiss();
            }
        });
    }

    /**
     * Runs from onCreate, after the constructor has built contentView. It attaches that prebuilt
     * view rather than a layout id, so visibility changes made earlier are kept.
     */
    private void setupWindow(){
        setContentView(contentView);
        Window win = this.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }

    public void setOnItemClickLis(ImageActionListener clickListener){
        this.clickListener = clickListener;
    }

    public void setShowDeleteButton(boolean showDelete){
        if (showDelete){
            deleteButton.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE removes the entry's space from the layout, so the dialog
            // shrinks to the select action alone.
            deleteButton.setVisibility(View.GONE);
        }
    }
    public interface ImageActionListener{
        void onClickSelect();
        void onClickDel();
    }
}
