package com.k9.adsdk.i;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.k9.adsdk.a.d;
import com.k9.adsdk.bean.UpdateInfo;
import com.k9.adsdk.l.f;
import com.k9.adsdk.out.StubOneActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**升级界面*/
public class UpdateFgmt extends com.k9.adsdk.i.d {

    private UpdateInfo info;
    private Button update;

    private boolean must() {
        return info.getStatus() != UpdateInfo.NO_MUST;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        info = f.a().updateInfo;
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(48, 48, 48, 48);
        text(layout, info.getUpdata_name(), 20);
        text(layout, info.getContent(), 16);
        update = button(layout, "立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
        button(layout, must() ? "退出游戏" : "以后再说").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (must()) {
                    getActivity().finish();
                    f.a().initCallback.onExit();
                } else {
                    e();
                }
            }
        });
        return layout;
    }

    private void text(LinearLayout layout, String s, int size) {
        TextView view = new TextView(getActivity());
        view.setText(s);
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        layout.addView(view);
    }

    private Button button(LinearLayout layout, String s) {
        Button view = new Button(getActivity());
        view.setText(s);
        layout.addView(view);
        return view;
    }

    private void download() {
        update.setEnabled(false);
        update.setText("下载中…");
        RequestParams params = new RequestParams(info.getUrl());
        params.setSaveFilePath(new File(getActivity().getCacheDir(), "update/update.apk").getPath());
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                startActivity(new Intent(getActivity(), StubOneActivity.class)
                        .putExtra(StubOneActivity.KEY_TYPE, StubOneActivity.INSTALL)
                        .putExtra(d.KEY_PATH, file.getPath()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                update.setEnabled(true);
                update.setText("下载失败，点击重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void e() {
        if (!must()) {
            getActivity().finish();
            f.a().initCallback.onInitSuccess();
        }
    }
}
