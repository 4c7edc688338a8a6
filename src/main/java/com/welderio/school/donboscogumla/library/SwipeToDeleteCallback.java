package com.welderio.school.donboscogumla.library;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe-left-to-delete for a list: rows cannot be dragged; the screen decides in onSwiped what a
 * swipe deletes.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    Context mContext;

    public SwipeToDeleteCallback(Context context) {
        super(0, ItemTouchHelper.LEFT);
        mContext = context;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }
}
