/*
 * Fetches a goods description over the network on a new background thread and passes the whole
 * response body, decoded as UTF-8 text, to the owning activity's handler as a message with code 0.
 */
package com.telnotix.component.network;

import com.ecmoban.android.wandoupao.R;
import com.telnotix.hamster.activity.GoodsDescActivity;

import java.io.InputStream;
import java.net.URL;

public class GoodsDescModel {
    private final GoodsDescActivity activity;

    public GoodsDescModel(GoodsDescActivity activity) {
        this.activity = activity;
    }

    public void getGoodsDesc(int goodsid) {
        String url = activity.getString(R.string.goods_desc_url) + goodsid;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                activity.handler.obtainMessage(0, new String(in.readAllBytes(), "UTF-8")).sendToTarget();
            } catch (Exception e) {
                // On any failure only the stack trace is printed and the handler receives no
                // message.
                e.printStackTrace();
            }
        }).start();
    }
}
