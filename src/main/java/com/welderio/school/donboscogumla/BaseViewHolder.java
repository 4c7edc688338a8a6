/*
 * Base for RecyclerView holders: onBind records the adapter position and then calls the subclass's
 * clear(), so subclasses reset old content before showing a new row.
 */
package com.welderio.school.donboscogumla;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);

    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();

}
