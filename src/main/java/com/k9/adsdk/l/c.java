package com.k9.adsdk.l;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 开屏广告. Stand-in: no ad network is named, so it shows one solid panel with the slot id and a
 * skip button that counts down.
 */
public class c {

    public static final int SECONDS = 3;

    private final d activity;
    private final Handler handler = new Handler();
    private final Button skip;
    private int left = SECONDS;
    private boolean leave;
    private boolean over;

    public c(d act, int slotId) {
        activity = act;
        FrameLayout panel = new FrameLayout(act);
        panel.setBackgroundColor(Color.rgb(21, 101, 192));
        // Takes the touches, so the splash below gets none.
        panel.setClickable(true);
        TextView text = new TextView(act);
        text.setText("广告位：" + slotId);
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        panel.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        skip = new Button(act);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                end();
            }
        });
        panel.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        act.addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tick.run();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left == 0) {
                end();
                return;
            }
            skip.setText("跳过 " + left--);
            handler.postDelayed(this, 1000);
        }
    };

    /**onResume: 离开后回来就结束*/
    public void a() {
        if (leave) {
            end();
        }
    }

    /**onStop*/
    public void b() {
        leave = true;
    }

    private void end() {
        if (over) {
            return;
        }
        over = true;
        handler.removeCallbacks(tick);
        activity.goGameAct();
    }
}
