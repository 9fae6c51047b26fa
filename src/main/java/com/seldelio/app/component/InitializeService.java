/*
 * Starts this IntentService with a fixed action string. On the service's worker thread it calls
 * initApplication only when the incoming Intent carries exactly that action. A null intent or any
 * other action is ignored.
 */
package com.seldelio.app.component;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

public class InitializeService extends IntentService {

    private static final String ACTION_INIT = "initializeService";

    public InitializeService() {
        super("InitializeService");
    }

    private void initApplication() {

    }

    public static void start(Context context) {
        Intent intent=new Intent(context,InitializeService.class);
        // onHandleIntent compares against this same action, so changing one without the other
        // stops initApplication from being reached.
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if(intent != null){
            String action=intent.getAction();
            if(ACTION_INIT.equals(action)){
                initApplication();
            }
        }

    }
}
