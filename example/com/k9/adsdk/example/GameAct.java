package com.k9.adsdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**The example host's game activity, named in the manifest's k9adGameActName.*/
public class GameAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("游戏开始了");
        setContentView(text);
    }
}
