/*
 * Keeps one PopupWindow whose only content is a TextView, both built once in the constructor and
 * reused. showToolTip swaps the text and opens the popup under an anchor; isTooltipShown and
 * dismissTooltip query and close that same popup.
 */
package com.welderio.school.donboscogumla;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small popup holding one line of text, shown just below the view it points at. A touch outside
 * it dismisses it.
 */
public class TooltipWindow {

    private PopupWindow tipWindow;
    private TextView tipText;

    public TooltipWindow(Context context) {
        // 8 dp turned into pixels for the current screen; at density 2 that is 16 px of padding on
        // every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setPadding(padding, padding, padding, padding);
        tipWindow = new PopupWindow(tipText, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        tipWindow.setOutsideTouchable(true);
    }

    public boolean isTooltipShown() {
        // False while the popup is closed.
        return tipWindow != null && tipWindow.isShowing();
    }

    public void showToolTip(View anchor, String text) {
        tipText.setText(text);
        // The text is set before showing, so the popup measures itself around the new line.
        tipWindow.showAsDropDown(anchor);
    }

    public void dismissTooltip() {
        // Only a popup that is currently showing is dismissed; otherwise the call does nothing.
        if (tipWindow != null && tipWindow.isShowing()) {
            tipWindow.dismiss();
        }
    }
}
