/*
 * Shared focus listener whose type code, fixed at construction, picks the reaction. Type 0 toggles
 * the select_bg2 background in the live-play activity as the watched view gains or loses focus.
 * Any other type restarts a delayed task on the choose-play popup's handler.
 */
package com.lorretec;

import android.view.View;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.view.ChoosePlayPopUp;
import com.huawei.himovceif.R;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final Object target;
    public final int type;
    public FocusChangeHandler(Object target,int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch(type) {
            case 0:
                LivePlayActivity activity = (LivePlayActivity)target;
                final View bg = activity.findViewById(R.id.select_bg2);
                // Gaining focus marks the background selected and visible; losing focus clears its
                // focus and removes it from layout with GONE.
                if (hasFocus) {
                    bg.setSelected(true);
                    bg.setFocusableInTouchMode(true);
                    bg.setVisibility(View.VISIBLE);
                } else {
                    bg.clearFocus();
                    bg.setVisibility(View.GONE);
                }
                break;
            default:
                ChoosePlayPopUp popup = (ChoosePlayPopUp) target;
                // A null token removes every pending callback and message on that handler, not
                // just delayedTask. Reposting afterwards means each focus change restarts the 4000
                // ms countdown instead of queuing another run.
                popup.getHandler().removeCallbacksAndMessages(null);
                popup.getHandler().postDelayed(popup.delayedTask,4000);
                break;
        }
    }
}
