/*
 * Merges the network, preferences and database helper contracts into the one type presenters
 * receive.
 */
package com.seldelio.app.data;

import com.seldelio.app.data.db.DbHelper;
import com.seldelio.app.data.network.ApiHelper;
import com.seldelio.app.data.preferences.PreferencesHelper;

public interface DataManager extends ApiHelper, PreferencesHelper, DbHelper {

}
