package com.seldelio.app.utils.rx;

import io.reactivex.Scheduler;

/**
 * Interface used to provide the different schedulers used on the app.
 */

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
