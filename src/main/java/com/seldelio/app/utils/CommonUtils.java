package com.seldelio.app.utils;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Collection;

public class CommonUtils {

    /**
     * Shows a modal "加载中..." spinner; the caller keeps it and cancels it when loading ends.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
