/*
 * Serialises a LoadDataBean to JSON with Gson and stores it in the private "config" preferences
 * under the key "LoadDataBean", replacing any earlier value. apply writes to disk asynchronously.
 */
package com.tellarix.zzz.utils;

import android.content.Context;
import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.tellarix.zzz.entity.LoadDataBean;

public class ConfigUtil {
    public static void saveLoadDataBean(LoadDataBean bean) {
        BaseApplication.getINSTANCE().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("LoadDataBean", new Gson().toJson(bean)).apply();
    }
}
