package com.welderio.school.donboscogumla.events;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the checkbox, text and thumbnail of one picker row, kept in the row's tag so that a
 * recycled row skips the view lookups.
 */
public class ListViewItemViewHolder {

    private CheckBox itemCheckbox;

    private TextView itemTextView;

    private ImageView imageview;

    public ListViewItemViewHolder(View itemView) {
    }

    public CheckBox getItemCheckbox() {
        return itemCheckbox;
    }

    public void setItemCheckbox(CheckBox itemCheckbox) {
        this.itemCheckbox = itemCheckbox;
    }

    public TextView getItemTextView() {
        return itemTextView;
    }

    public void setItemTextView(TextView itemTextView) {
        this.itemTextView = itemTextView;
    }

    public ImageView getImageview() {
        return imageview;
    }

    public void setImageview(ImageView imageview) {
        this.imageview = imageview;
    }
}
